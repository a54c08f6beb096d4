/*
 * Supplies row text for the salary change search list: the applicant's name, the original and new
 * base salary each behind a Chinese label, and the date on the right.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryChangeRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final SalaryChangeSearchActivity activity;

    SalaryChangeRowMapper(SalaryChangeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean instance) {
        return instance.username;
    }

    @Override
    public String getLeft2(AppliesBean instance) {
        return "原薪酬:" + instance.baseSalary;
    }

    @Override
    public String getLeft3(AppliesBean instance) {
        return "变更为:" + instance.toBaseSalary;
    }

    @Override
    public String getRight1(AppliesBean instance) {
        return instance.date;
    }

    @Override
    public String getRight2(AppliesBean instance) {
        // Returns null, so these rows give no second right-hand text.
        return null;
    }
}
