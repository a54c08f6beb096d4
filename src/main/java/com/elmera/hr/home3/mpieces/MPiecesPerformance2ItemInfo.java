/*
 * Row text for MPiecesPerformance2Activity. The lines are the month with a commission suffix, the
 * date and the username. The right columns are null. The output matches
 * MPiecesPerformanceArchiveSearchItemInfo, so list and search rows look the same.
 */
package com.elmera.hr.home3.mpieces;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class MPiecesPerformance2ItemInfo implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final MPiecesPerformance2Activity activity;

    MPiecesPerformance2ItemInfo(MPiecesPerformance2Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        // For example, month 12 gives "12月份业绩提成统计信息".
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
