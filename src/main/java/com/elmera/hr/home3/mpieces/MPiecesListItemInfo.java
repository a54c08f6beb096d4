/*
 * Row text for MPiecesActivity's summary list. The first line is the month with a suffix different
 * from the archive lists, and the second is the date. The third line and both right columns are
 * null. The stored activity is not read here.
 */
package com.elmera.hr.home3.mpieces;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class MPiecesListItemInfo implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final MPiecesActivity activity;

    MPiecesListItemInfo(MPiecesActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        return appliesBean.month + "月份月度计件统计";
    }

    @Override
    public String getLeft2(AppliesBean appliesBean) {
        return appliesBean.date;
    }

    @Override
    public String getLeft3(AppliesBean appliesBean) {
        // This returns null, whereas the per-month archive providers show the username here.
        return null;
    }

    @Override
    public String getRight1(AppliesBean appliesBean) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean appliesBean) {
        return null;
    }
}
