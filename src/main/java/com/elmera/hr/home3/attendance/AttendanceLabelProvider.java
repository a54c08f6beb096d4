/*
 * Gives the row text for AttendanceActivity's list: a month label, the date and the user name on
 * the left, with nothing on the right.
 */
package com.elmera.hr.home3.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class AttendanceLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final AttendanceActivity activity;

    AttendanceLabelProvider(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean item) {
        // With month 7 the first line reads "7月份月度考勤".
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
        // Both right-hand columns are left without text by returning null.
        return null;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return null;
    }
}
