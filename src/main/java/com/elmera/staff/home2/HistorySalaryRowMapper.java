/*
 * Gives the text for each salary history row. The left side shows the date and a description
 * picked by the activity's pathType. The right side shows the actual salary after a yuan sign. The
 * remaining two slots return null.
 */
package com.elmera.staff.home2;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.ItemsBean;

class HistorySalaryRowMapper implements BaseItemAdapter.ItemTextProvider<ItemsBean> {
    final HistorySalaryActivity activity;

    HistorySalaryRowMapper(HistorySalaryActivity activity){
        this.activity=activity;
    }

    @Override
    public String getLeft1(ItemsBean bean) {
        return bean.getDate();
    }

    @Override
    public String getLeft2(ItemsBean bean) {
        return bean.getDesc(activity.pathType);
    }

    @Override
    public String getLeft3(ItemsBean bean) {
        return null;
    }

    @Override
    public String getRight1(ItemsBean bean) {
        return "¥ " + bean.actualSalary;
    }

    @Override
    public String getRight2(ItemsBean bean) {
        return null;
    }

}
