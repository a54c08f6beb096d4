/*
 * Maps each AppliesBean to the five text slots of a BaseItemAdapter row: username, creation time
 * and reason on the left, and vacation type and status on the right.
 */
package com.elmera.staff.home1;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ApplyVacationItemMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    private final ApplyVacationActivity activity;

    ApplyVacationItemMapper(ApplyVacationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean entity) {
        return entity.username;
    }

    @Override
    public String getLeft2(AppliesBean entity) {
        return entity.createTime;
    }

    @Override
    public String getLeft3(AppliesBean entity) {
        return entity.reason;
    }

    @Override
    public String getRight1(AppliesBean entity) {
        // Type and status come from bean methods rather than raw fields, so any conversion to
        // display text happens inside AppliesBean.
        return entity.getVacationType();
    }

    @Override
    public String getRight2(AppliesBean entity) {
        return entity.getStatus();
    }
}
