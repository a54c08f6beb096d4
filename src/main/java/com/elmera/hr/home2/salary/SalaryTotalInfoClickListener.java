package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.view.View;

import com.elmera.common.bean.Data;

/**
 * Opens the user list for one pay mode. Year and month are passed on from the activity's own
 * intent, not taken from item.
 */
class SalaryTotalInfoClickListener implements View.OnClickListener {
    final SalaryTotalInfoActivity activity;
    final Data.SalaryBean item;

    SalaryTotalInfoClickListener(SalaryTotalInfoActivity activity, Data.SalaryBean item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SalaryTotalUsersActivity.class);
        intent.putExtra("month", activity.getIntent().getStringExtra("month"));
        // Sent as a string, so a payedMode of 2 becomes "2".
        intent.putExtra("payed_mode", item.payedMode + "");
        intent.putExtra("year", activity.getIntent().getStringExtra("year"));
        activity.startActivity(intent);
    }
}
