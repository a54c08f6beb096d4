/*
 * Maps an AppliesBean to row texts: the month followed by a fixed label, then the date. The third
 * left and first right texts are null, and the second right text is empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class MonthlyAttendanceTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.month +"月份月度考勤";
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.date;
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
        return "";
    }

}
