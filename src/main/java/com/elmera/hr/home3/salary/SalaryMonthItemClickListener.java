/*
 * Click handler for one payment-mode row: it opens the per-person salary table, passing on the
 * year and month from the info screen's own intent and the row's payedMode as a String.
 */
package com.elmera.hr.home3.salary;

import android.content.Intent;
import android.view.View;

import com.elmera.common.bean.Data;

class SalaryMonthItemClickListener implements View.OnClickListener {

    final SalaryMonthInfoActivity activity;
    final Data.SalaryBean salaryBean;

    SalaryMonthItemClickListener(SalaryMonthInfoActivity activity, Data.SalaryBean salaryBean) {
        this.activity = activity;
        this.salaryBean = salaryBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SalaryMonthTotalActivity.class);
        intent.putExtra("year", activity.getIntent().getStringExtra("year"));
        intent.putExtra("month", activity.getIntent().getStringExtra("month"));
        intent.putExtra("payed_mode", salaryBean.payedMode+"");
        activity.startActivity(intent);
    }
}
