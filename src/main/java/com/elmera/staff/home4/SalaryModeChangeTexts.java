/*
 * Supplies the text for each slot of one salary-mode-change row in the list adapter: the name, the
 * old and new pay modes with their labels, and the date. The second right-hand slot is empty.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryModeChangeTexts implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final SalaryModeChangeSearchActivity activity;

    SalaryModeChangeTexts(SalaryModeChangeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        // The label is followed by the value from getPayMode, so a null mode shows as the text
        // "null".
        return "原计薪方式:" + item.getPayMode();
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return "计薪方式变更为:" + item.getToPayMode();
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    /**
     * Returns null, so the second right-hand slot has no text.
     */
    @Override
    public String getRight2(AppliesBean item) {
        return null;
    }
}
