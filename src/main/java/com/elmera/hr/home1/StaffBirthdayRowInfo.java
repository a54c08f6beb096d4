/*
 * Supplies row text for the birthday list: the name on the first left line, the birthday on the
 * second, and null for every other slot.
 */
package com.elmera.hr.home1;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

class StaffBirthdayRowInfo implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {

    final StaffBirthdayActivity activity;

    StaffBirthdayRowInfo(StaffBirthdayActivity activity) {
        this.activity = activity;
    }


    @Override
    public String getLeft1(Staff.UsersBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean data) {
        return data.birthday;
    }

    /**
     * Returns null here and in both right slots, so each row is given only two texts.
     */
    @Override
    public String getLeft3(Staff.UsersBean data) {
        return null;
    }


    @Override
    public String getRight1(Staff.UsersBean data) {
        return null;
    }


    @Override
    public String getRight2(Staff.UsersBean data) {
        return null;
    }


}
