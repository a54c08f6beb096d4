/*
 * Shows one month's salary split by pay mode. onCreate binds the total and container views,
 * registers as requestManager.monthlySalaryCallback and requests the month from the year and month
 * string extras. showUpdatedData inflates one row per SalaryBean with the pay-mode label on the
 * left and the amount on the right. Each row is appended to the container with a
 * SalaryTotalInfoClickListener for that bean, and the grand total is written last.
 */
package com.elmera.hr.home2.salary;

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

public class SalaryTotalInfoActivity extends ViewBaseActivity implements BaseView.DataUpdateCallback {

    TextView totalText;
    LinearLayout salariesLayout;

    @Override
    public void showUpdatedData(Data root) {
        List<Data.SalaryBean> salaries = root.salaries;
        // A null or empty list adds no rows, but the total line below is still written.
        if (salaries != null && salaries.size() > 0) {
            for (Data.SalaryBean salary : salaries) {
                View dateLayout = LayoutInflater.from(this).inflate(R.layout.layout_salary_date, null);
                TextView payedModeText = dateLayout.findViewById(R.id.tv_left);
                payedModeText.setText(salary.getPayedMode());
                TextView salaryText = dateLayout.findViewById(R.id.tv_right);
                salaryText.setText("¥ " + salary.salary);
                // Rows are only ever appended here, so each delivery adds to the rows already in
                // the container.
                salariesLayout.addView(dateLayout);
                dateLayout.setOnClickListener(new SalaryTotalInfoClickListener(this,salary));
            }
        }
        // The "#.00" pattern always prints two decimals and drops a zero integer part: a total of
        // 1234.5 shows as "1234.50", and 0.5 shows as ".50".
        totalText.setText("合计 ¥ " + new DecimalFormat("#.00").format(root.total));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_total_info;
    }

    @Override
    public String getTitleText() {
        return "汇总工资统计表";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalText = findViewById(R.id.tv_total);
        salariesLayout = findViewById(R.id.layout_salaries);
        requestManager.monthlySalaryCallback = this;
        // Both extras come from the totals lists as strings; if one is missing, getStringExtra
        // gives null and that null is what reaches fetchMonthlySalary.
        requestManager.fetchMonthlySalary(getIntent().getStringExtra("year"),getIntent().getStringExtra("month"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.monthlySalaryCallback == this) {
            // The field is cleared only if it still refers to this screen, so a newer registration
            // survives.
            requestManager.monthlySalaryCallback = null;
        }
    }
}
