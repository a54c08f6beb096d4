/*
 * Supplies row text for the pending pay-mode change list in the same layout as the done list: the
 * applicant name, the original and new pay mode behind Chinese labels, and the date on the right.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryModeRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final SalaryModeChangePendingFragment fragment;

    SalaryModeRowMapper(SalaryModeChangePendingFragment fragment) {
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
        // No second right-hand text is given for pending rows.
        return null;
    }
}
