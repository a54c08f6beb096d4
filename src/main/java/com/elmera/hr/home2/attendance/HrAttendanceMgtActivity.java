/*
 * Attendance menu screen with three tappable rows, each opening one screen: vacations, overtime,
 * or rewards and warnings. onCreate looks up the rows and registers the activity itself as their
 * click listener, and onClick routes each click by view id.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class HrAttendanceMgtActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout layoutApplyVacation;
    LinearLayout layoutOvertime;
    LinearLayout layoutRewardWarn;

    @Override 
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        // Any id other than the three rows returns early, so startActivity is reached only with an
        // intent built in one of the branches.
        if (id == R.id.layout_apply_vacation) {
            intent = new Intent(this, VacationsActivity.class);
        } else if (id == R.id.layout_overtime) {
            intent = new Intent(this, OvertimesActivity.class);
        } else if (id != R.id.layout_reward_warn) {
            return;
        } else {
            intent = new Intent(this, RewardWarnActivity.class);
        }
        startActivity(intent);
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These views must exist in the layout from getLayoutId(), or the setOnClickListener calls
        // below would hit a null.
        this.layoutApplyVacation = findViewById(R.id.layout_apply_vacation);
        this.layoutOvertime = findViewById(R.id.layout_overtime);
        this.layoutRewardWarn = findViewById(R.id.layout_reward_warn);
        this.layoutApplyVacation.setOnClickListener(this);
        this.layoutOvertime.setOnClickListener(this);
        this.layoutRewardWarn.setOnClickListener(this);
    }

    @Override 
    public int getLayoutId() {
        return R.layout.activity_hr_attendance_mgt;
    }

    @Override 
    public String getTitleText() {
        return "考勤奖惩";
    }
}
