/*
 * Supplies row text for MPieces2Activity's list. The first line is the month with a piece-count
 * suffix, the second the date and the third the username. Both right-hand columns are null. The
 * stored activity is not read by any of these methods.
 */
package com.elmera.hr.home3.mpieces;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class MPieces2ListItemInfo implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final MPieces2Activity activity;

    MPieces2ListItemInfo(MPieces2Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        // For example, month 3 gives "3月份计件统计信息".
        return appliesBean.month + "月份计件统计信息";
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
