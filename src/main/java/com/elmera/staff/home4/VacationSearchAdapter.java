/*
 * Builds the row texts for vacation search results in ArrangeVacationSearchActivity: creation time
 * and the prefixed reason on the left, then the bare reason and the creation time again. The
 * second right slot is null.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class VacationSearchAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final ArrangeVacationSearchActivity activity;

    VacationSearchAdapter(final ArrangeVacationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.createTime;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return "休假事由:" + data.reason;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        // The reason shows here a second time, without the prefix used in the slot above.
        return data.reason;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return data.createTime;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
