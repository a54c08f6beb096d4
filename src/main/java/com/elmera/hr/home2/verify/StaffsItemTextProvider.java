/*
 * Maps a staff user to list columns: name and phone number on the left, the literal "gone" at top
 * right, and null for the third left and second right columns.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

class StaffsItemTextProvider implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {

    final EventBusStaffsActivity owner;

    StaffsItemTextProvider(EventBusStaffsActivity owner) {
        this.owner = owner;
    }

    @Override
    public String getLeft1(Staff.UsersBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean item) {
        return item.phoneNum;
    }

    @Override
    public String getLeft3(Staff.UsersBean item) {
        // Returns null here and in getRight2, whereas the dep providers return an empty string for
        // getRight2.
        return null;
    }

    @Override
    public String getRight1(Staff.UsersBean item) {
        return "gone";
    }

    @Override
    public String getRight2(Staff.UsersBean item) {
        return null;
    }
}
