/*
 * Salary management menu. Each row opens its own screen: pay-mode settings, salary changes,
 * attendance and the salary total. The total row is shown and clickable only for isBoss().
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class SalaryMgtActivity extends ViewBaseActivity implements View.OnClickListener  {

    @Override
    public String getTitleText() {
        return "薪酬管理";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_mgt;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each known row id picks an activity. An unknown id returns before startActivity.
        Intent intent;
        if (id == R.id.layout_salary_set) { // 工资发放设置
            intent = new Intent(this, SalaryModeSetActivity.class);
        } else if (id == R.id.layout_salary_change) { //薪酬变更
            intent = new Intent(this, SalaryChangeActivity.class);
        } else if (id == R.id.layout_check_in) { //考勤查询
            intent = new Intent(this, AllAttendancesActivity.class);
        } else if (id == R.id.layout_salary_total) { //工资总表
            intent = new Intent(this, SalaryTotalActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.layout_salary_set).setOnClickListener(this);
        findViewById(R.id.layout_salary_change).setOnClickListener(this);
        findViewById(R.id.layout_check_in).setOnClickListener(this);
        // For non-boss users the total row keeps its layout visibility and gets no listener, so
        // onClick never sees its id.
        if(isBoss()){
            findViewById(R.id.layout_salary_total).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_salary_total).setOnClickListener(this);
        }
    }
}
