/*
 * Keeps a row's check state in its bean: every toggle of the CheckBox, including the setChecked
 * call made while binding, is copied to bean.checkBox.
 */
package com.elmera.hr.adapter;

import android.widget.CompoundButton;

import com.elmera.common.bean.Staff;

class SelectableUserCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectableUserAdapter adapter;
    final Staff.UsersBean bean;

    SelectableUserCheckedListener(SelectableUserAdapter adapter, Staff.UsersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        bean.checkBox = isChecked;
    }
}
