/*
 * Extends the home2 MPiecesInfoActivity. Tapping the date view opens MPieces2Activity for the
 * loaded apply's month, and every other click goes to the parent handler.
 */
package com.elmera.hr.home3.mpieces;

import android.content.Intent;
import android.view.View;

import com.elmera.hr.home2.salary.MPiecesInfoActivity;

public class MPiecesArchiveInfoActivity extends MPiecesInfoActivity {
    @Override
    public void onClick(View v) {
        if (v == dateView) {
            if (apply != null) {
                Intent intent = new Intent(this, MPieces2Activity.class);
                // Sends a "year-month-1" string, the first day of the month, which
                // MPieces2Activity uses as its date parameter. While apply is still null, the tap
                // does nothing.
                intent.putExtra("date",  (apply.year + "-" + apply.month + "-1"));
                startActivity(intent);
            }
        } else {
            super.onClick(v);
        }
    }
}
