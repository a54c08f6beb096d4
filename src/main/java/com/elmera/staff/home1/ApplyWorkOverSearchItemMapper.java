/*
 * Maps each AppliesBean in the overtime search results to a row: username, overtime attribute and
 * reason on the left, and creation time top right.
 */
package com.elmera.staff.home1;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ApplyWorkOverSearchItemMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    private final ApplyWorkOverSearchActivity activity;

    ApplyWorkOverSearchItemMapper(ApplyWorkOverSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean entity) {
        return entity.username;
    }

    @Override
    public String getLeft2(AppliesBean entity) {
        return entity.getOvertimeAttr();
    }

    @Override
    public String getLeft3(AppliesBean entity) {
        return entity.reason;
    }

    @Override
    public String getRight1(AppliesBean entity) {
        return entity.createTime;
    }

    @Override
    public String getRight2(AppliesBean entity) {
        // The second right slot gets null for every search row, so the row has no status text.
        return null;
    }
}
