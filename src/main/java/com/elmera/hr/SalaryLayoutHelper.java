/*
 * Adds a read-only salary block to an activity's R.id.layout_salary container, choosing the layout
 * by level type and filling it from a UserApply.
 */
package com.elmera.hr;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.bean.UserApply;

public class SalaryLayoutHelper {

    /**
     * levelType 1 shows base salary, 3 shows base and entry salary, 4 shows annual and prepaid
     * salary; 2 and any other value add nothing. Each call appends another block, so calling it
     * twice shows the block twice.
     */
    public static void addSalaryLayout(Activity activity, int levelType, UserApply apply) {
        LinearLayout layout;
        View addView = null;
        //薪资待遇
        if (1 == levelType) {//基本
            layout = activity.findViewById(R.id.layout_salary);
            // Inflating with a null parent means the layout_ attributes on the file's root are not
            // applied; addView later gives the block the container's default layout parameters.
            addView = LayoutInflater.from(activity).inflate(R.layout.layout_base_salary, null);
            TextView etYxSalary = addView.findViewById(R.id.et_yifang_salary);
            // Fields are disabled so the values can only be viewed.
            etYxSalary.setEnabled(false);
            etYxSalary.setText(apply.baseSalary);
        } else if (2 == levelType) {
            // 不添加薪资布局
            return;
        } else if (3 == levelType) {//一方劳务
            layout = activity.findViewById(R.id.layout_salary);
            addView = LayoutInflater.from(activity).inflate(R.layout.layout_yifang_salary, null);
            TextView etYxSalary = addView.findViewById(R.id.et_yifang_salary);
            TextView etTempSalary = addView.findViewById(R.id.et_yifang_temp_salary);
            etYxSalary.setEnabled(false);
            etTempSalary.setEnabled(false);
            etYxSalary.setText(apply.baseSalary);
            etTempSalary.setText(apply.entrySalary);
        } else if (4 == levelType) {//年薪
            layout = activity.findViewById(R.id.layout_salary);
            addView = LayoutInflater.from(activity).inflate(R.layout.layout_year_salary, null);
            TextView etYearSalary = addView.findViewById(R.id.et_year_salary);
            TextView etFullSalary = addView.findViewById(R.id.et_prepay_salary);
            etYearSalary.setEnabled(false);
            etFullSalary.setEnabled(false);
            etYearSalary.setText(apply.yearSalary);
            etFullSalary.setText(apply.prepaySalary);
        } else {
            return;
        }

        layout.addView(addView);
    }

}
