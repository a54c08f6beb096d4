/*
 * Shows one month's income split by payment mode. onCreate binds the views, registers as the
 * monthly salary callback and requests the month named by the year and month extras;
 * showUpdatedData then adds one tappable row per salary entry and fills in the total and the month
 * caption.
 */
package com.elmera.hr.home3.salary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

import java.text.DecimalFormat;
import java.util.List;

public class SalaryMonthInfoActivity extends ViewBaseActivity implements BaseView.DataUpdateCallback {

    TextView monthText;
    TextView totalText;
    LinearLayout salariesLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_month_info;
    }

    @Override
    public String getTitleText() {
        return "工资信息";
    }

    @Override
    public void showUpdatedData(Data data) {
        List<Data.SalaryBean> salaryList = data.salaries;
        // With a null or empty list no rows are added, but the total and caption below are still
        // set.
        if (salaryList != null && salaryList.size() > 0) {
            for(Data.SalaryBean salaryBean : salaryList) {
                View v = LayoutInflater.from(this).inflate(R.layout.layout_salary_date, null);;
                ((TextView)v.findViewById(R.id.tv_left)).setText(salaryBean.getPayedMode());
                ((TextView)v.findViewById(R.id.tv_right)).setText("\u00A5 "+salaryBean.salary);
                salariesLayout.addView(v);
                // Each row's listener keeps its own bean, so a tap opens the per-person table for
                // that row's payment mode.
                v.setOnClickListener(new SalaryMonthItemClickListener(this, salaryBean));
            }
        }

        // "#.00" always prints two decimals and drops a zero integer part: 1234.5 gives "1234.50",
        // and 0.5 gives ".50".
        totalText.setText("合计 \u00A5 "+new DecimalFormat("#.00").format(data.total));
        monthText.setText(getIntent().getStringExtra("month")+"月份收入");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before the callback is registered and the fetch is started, because
        // showUpdatedData writes into them.
        monthText = findViewById(R.id.tv_month);
        totalText = findViewById(R.id.tv_total);
        salariesLayout = findViewById(R.id.layout_salaries);

        requestManager.monthlySalaryCallback = this;
        requestManager.fetchMonthlySalary(getIntent().getStringExtra("year"), getIntent().getStringExtra("month"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.monthlySalaryCallback == this) {
            requestManager.monthlySalaryCallback = null;
        }
    }
}
