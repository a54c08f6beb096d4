/*
 * Supplies the row text for company-overtime search results. The left lines show the username,
 * reason and creation time, exactly as the list screen's provider does, and both right lines are
 * null.
 */
package com.elmera.hr.home3.overtime;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeCompanySearchLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final OvertimeCompanySearchActivity activity;

    OvertimeCompanySearchLabelProvider(OvertimeCompanySearchActivity activity) {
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
     * Both right-hand slots return null, so the search rows carry no right-hand text.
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
