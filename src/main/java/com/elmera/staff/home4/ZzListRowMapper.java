/*
 * Row texts for one list entry: the user name and post on the left, the date and status on the
 * right, with the third left-hand slot empty.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ZzListRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final ZzListActivity activity;

    ZzListRowMapper(ZzListActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.post;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    /**
     * Status text comes from AppliesBean.getStatus rather than from a raw field.
     */
    @Override
    public String getRight2(AppliesBean item) {
        return item.getStatus();
    }
}
