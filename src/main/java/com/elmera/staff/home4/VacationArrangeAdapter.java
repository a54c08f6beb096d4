/*
 * Supplies the row texts for the vacation arrangement list in ArrangeVacationActivity: creation
 * time first, then the reason with its prefix. The other three slots return null.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class VacationArrangeAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final ArrangeVacationActivity activity;

    VacationArrangeAdapter(final ArrangeVacationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.createTime;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        // A null reason shows as "休假事由:null", because the prefix is always concatenated.
        return "休假事由:" + data.reason;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
