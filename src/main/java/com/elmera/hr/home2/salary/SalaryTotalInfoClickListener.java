package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.view.View;

import com.elmera.common.bean.Data;

/**
 * Opens the user list for one pay mode. Year and month are passed on from this$0's own intent, not
 * taken from item.
 */
class SalaryTotalInfoClickListener implements View.OnClickListener {
    final SalaryTotalInfoActivity this$0;
    final Data.SalaryBean item;

    SalaryTotalInfoClickListener(SalaryTotalInfoActivity this$0, Data.SalaryBean item) {
        this.this$0 = this$0;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this$0, SalaryTotalUsersActivity.class);
        intent.putExtra("month", this$0.getIntent().getStringExtra("month"));
        // Sent as a string, so a payedMode of 2 becomes "2".
        intent.putExtra("payed_mode", item.payedMode + "");
        intent.putExtra("year", this$0.getIntent().getStringExtra("year"));
        this$0.startActivity(intent);
    }
}
