/*
 * Supplies row text for the done pay-mode change list: the applicant name, the original and new
 * pay mode from getPayMode and getToPayMode each behind a Chinese label, and the date on the
 * right.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryModeDoneRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final SalaryModeChangeDoneFragment fragment;

    SalaryModeDoneRowMapper(SalaryModeChangeDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean instance) {
        return instance.username;
    }

    @Override
    public String getLeft2(AppliesBean instance) {
        return "原计薪方式:" + instance.getPayMode();
    }

    @Override
    public String getLeft3(AppliesBean instance) {
        return "计薪方式变更为:" + instance.getToPayMode();
    }

    @Override
    public String getRight1(AppliesBean instance) {
        return instance.date;
    }

    @Override
    public String getRight2(AppliesBean instance) {
        // Returns null, so these rows give no second right-hand text; the layout matches
        // SalaryModeRowMapper.
        return null;
    }
}
