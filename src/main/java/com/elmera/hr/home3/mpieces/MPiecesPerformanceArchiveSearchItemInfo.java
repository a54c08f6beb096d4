/*
 * Row text for MPiecesPerformanceArchiveSearchActivity results. The lines are the month with a
 * commission suffix, the date and the username. Both right columns are null. The output is
 * identical to MPiecesPerformance2ItemInfo, so search and list rows match.
 */
package com.elmera.hr.home3.mpieces;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class MPiecesPerformanceArchiveSearchItemInfo implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final MPiecesPerformanceArchiveSearchActivity activity;

    MPiecesPerformanceArchiveSearchItemInfo(MPiecesPerformanceArchiveSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        // For example, month 4 gives "4月份业绩提成统计信息".
        return appliesBean.month + "月份业绩提成统计信息";
    }

    @Override
    public String getLeft2(AppliesBean appliesBean) {
        return appliesBean.date;
    }

    @Override
    public String getLeft3(AppliesBean appliesBean) {
        return appliesBean.username;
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
