/*
 * Gives the row text for Attendance2Activity: a month label, the date and the user name on the
 * left, with both right columns empty.
 */
package com.elmera.hr.home3.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class Attendance2LabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final Attendance2Activity activity;

    Attendance2LabelProvider(Attendance2Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        // A month of 3 yields "3月份月度考勤".
        return item.month + "月份月度考勤";
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getRight1(AppliesBean item) {
        // Both right-hand columns return null, so these rows supply text only on the left.
        return null;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return null;
    }
}
