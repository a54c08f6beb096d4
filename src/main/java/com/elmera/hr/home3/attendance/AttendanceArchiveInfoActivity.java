/*
 * Reuses the salary-side attendance detail screen, but tapping the date view opens
 * Attendance2Activity. That list shows the records inside this summary, keyed by the summary's id
 * and its month.
 */
package com.elmera.hr.home3.attendance;

import android.content.Intent;
import android.view.View;

import com.elmera.hr.R;
import com.elmera.hr.home2.salary.AttendanceInfoActivity;

public class AttendanceArchiveInfoActivity extends AttendanceInfoActivity {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            String sumId;
            // Taps are ignored until userApply has been set.
            if (userApply == null)
                return;
            Intent intent = new Intent(this, Attendance2Activity.class);
            sumId = "" + userApply.id;
            intent.putExtra("sumId", sumId);
            // Builds year-month-1, the first day of the month, which the list forwards on to its
            // search screen.
            intent.putExtra("date", userApply.year + "-" + userApply.month + "-1");
            startActivity(intent);
        }
    }
}
