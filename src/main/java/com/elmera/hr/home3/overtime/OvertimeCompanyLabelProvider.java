/*
 * Supplies the row text for the company-overtime list. The three left lines show the applicant's
 * username, the reason and the creation time, and both right lines are null.
 */
package com.elmera.hr.home3.overtime;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeCompanyLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final OvertimeCompanyListActivity activity;

    OvertimeCompanyLabelProvider(OvertimeCompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.reason;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.createTime;
    }

    /**
     * Null rather than an empty string is returned, so neither right-hand slot receives any text
     * for these rows.
     */
    @Override
    public String getRight1(AppliesBean item) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return null;
    }
}
