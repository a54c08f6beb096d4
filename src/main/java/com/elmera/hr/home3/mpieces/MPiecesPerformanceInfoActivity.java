/*
 * Extends MPiecesInfoActivity for commission records. Tapping the date view opens
 * MPiecesPerformance2Activity for the record's month. Other clicks go to the parent handler, and
 * the title is fixed.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;
import android.view.View;

import com.elmera.hr.home2.salary.MPiecesInfoActivity;

public class MPiecesPerformanceInfoActivity extends MPiecesInfoActivity {
    @Override
    public void onClick(View v) {
        if (v == dateView) {
            if (apply != null) {
                Intent intent = new Intent(this, MPiecesPerformance2Activity.class);
                // Sends a "year-month-1" string, the first day of the month. The tap does nothing
                // while apply is null.
                intent.putExtra("date", (apply.year + "-" + apply.month + "-1"));
                startActivity(intent);
            }
        } else {
            super.onClick(v);
        }
    }
    @Override
    public String getTitleText() {
        return "业绩提成确认信息";
    }
}
