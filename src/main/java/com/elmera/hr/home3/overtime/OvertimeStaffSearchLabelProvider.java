/*
 * Supplies the row text for staff-overtime search results. The left lines show the username,
 * reason and creation time, and both right lines are null, matching the staff list's provider.
 */
package com.elmera.hr.home3.overtime;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeStaffSearchLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final OvertimeStaffSearchActivity activity;

    OvertimeStaffSearchLabelProvider(OvertimeStaffSearchActivity activity) {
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
     * Both right-hand slots return null, so the search rows show no right-hand text.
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
