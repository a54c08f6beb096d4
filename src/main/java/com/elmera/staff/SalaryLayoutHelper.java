/*
 * Appends a read-only salary block to the activity's layout_salary container, choosing the layout
 * by salary_type and filling it from a UserApply. Types 1, 3 and 4 each inflate a different
 * layout, disable its fields and copy the matching amounts in; type 2 and any other value add
 * nothing.
 */
package com.elmera.staff;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.bean.UserApply;

public class SalaryLayoutHelper {

    /**
     * Each call appends a new view, so calling it twice for the same activity shows the block
     * twice; the activity's layout must contain layout_salary.
     */
    public static void addSalaryLayout(Activity activity,int salary_type,UserApply userApply){
        // 基本模式
        if (1 == salary_type) {
            LinearLayout salaryLayout = activity.findViewById(R.id.layout_salary);
            View layoutSalary = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_base_salary, null);
            // The basic layout reuses the et_yifang_salary id for its single field, filled from
            // baseSalary.
            TextView salary = layoutSalary.findViewById(R.id.et_yifang_salary);
            salary.setEnabled(false);
            salary.setText(userApply.baseSalary);
            salaryLayout.addView(layoutSalary);
        } else if (2 == salary_type) {
            // Type 2 returns before touching the container.
            return;
        } else if (3 == salary_type) {
            LinearLayout salaryLayout = activity.findViewById(R.id.layout_salary);
            View layoutSalary = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_yifang_salary, null);
            TextView salary = layoutSalary.findViewById(R.id.et_yifang_salary);
            TextView tempSalary = layoutSalary.findViewById(R.id.et_yifang_temp_salary);
            salary.setEnabled(false);
            tempSalary.setEnabled(false);
            salary.setText(userApply.baseSalary);
            // The second field, et_yifang_temp_salary, takes entrySalary while the first takes
            // baseSalary.
            tempSalary.setText(userApply.entrySalary);
            salaryLayout.addView(layoutSalary);
        } else if (4 == salary_type) { // 年薪模式
            LinearLayout salaryLayout = activity.findViewById(R.id.layout_salary);
            View layoutSalary = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_year_salary, null);
            TextView salary = layoutSalary.findViewById(R.id.et_year_salary);
            TextView tempSalary = layoutSalary.findViewById(R.id.et_prepay_salary);
            salary.setEnabled(false);
            tempSalary.setEnabled(false);
            // The annual-mode layout shows yearSalary and prepaySalary in its two disabled fields.
            salary.setText(userApply.yearSalary);
            tempSalary.setText(userApply.prepaySalary);
            salaryLayout.addView(layoutSalary);
        }
    }
}
