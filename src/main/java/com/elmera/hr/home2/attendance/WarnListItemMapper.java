/*
 * Gives each warning history row its createTime as the first left column, while every other column
 * getter returns null.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class WarnListItemMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    private final WarnListActivity activity;

    WarnListItemMapper(WarnListActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        return item.createTime;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return null;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return null;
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
