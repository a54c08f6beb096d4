/*
 * Supplies the text for each staff row in VacationStaffsActivity's list: the username goes in the
 * first left slot, every other slot is null, and the right image is hidden.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

class VacationStaffItemProvider implements BaseItemAdapter.ItemProviderWithImage<Staff.UsersBean> {

    final VacationStaffsActivity activity;

    VacationStaffItemProvider(VacationStaffsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true hides the right-side image on every row.
     */
    @Override
    public boolean hideRightImage() {
        return true;
    }

    @Override
    public String getLeft1(Staff.UsersBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(Staff.UsersBean item) {
        return null;
    }

    @Override
    public String getLeft3(Staff.UsersBean item) {
        return null;
    }

    @Override
    public String getRight1(Staff.UsersBean item) {
        return null;
    }

    @Override
    public String getRight2(Staff.UsersBean item) {
        return null;
    }

}
