/*
 * Maps a warning record to list-row texts for the pending warning tab: the user name, then the
 * date, then the reason. Both right-hand slots return null.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class WarnDetailRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final WarnPendingFragment fragment;

    WarnDetailRowMapper(WarnPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        // Date sits in the second left slot here rather than on the right.
        return item.date;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.reason;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return null;
    }
}
