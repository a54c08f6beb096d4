/*
 * Row text for a staff list that shows only the name: the first left slot gets the username, the
 * first right slot a fixed label, and every other slot returns null.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;

class StaffsOnlyNameLabelProvider implements BaseItemAdapter.ItemTextProvider<Staff.UsersBean> {
    final StaffsOnlyNameActivity activity;

    StaffsOnlyNameLabelProvider(StaffsOnlyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Staff.UsersBean bean) {
        return bean.username;
    }
    @Override
    public String getLeft2(Staff.UsersBean bean) {
        return null;
    }
    @Override
    public String getLeft3(Staff.UsersBean bean) {
        return null;
    }

    @Override
    public String getRight1(Staff.UsersBean bean) {
        // The same label is returned for every row, whatever the bean.
        return "隐藏图片";
    }

    @Override
    public String getRight2(Staff.UsersBean bean) {
        return null;
    }

}
