/*
 * Keeps a CheckBox item's checked flag in step with its row widget. When the adapter is in
 * single-choice mode, it also unchecks the item selected before and records this one as
 * adapter.selectedBox.
 */
package com.elmera.hr.adapter;

import android.widget.CompoundButton;

import com.elmera.common.bean.CheckBox;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final StaffCheckBoxAdapter adapter;
    final CheckBox box;

    CheckBoxCheckedListener(StaffCheckBoxAdapter adapter, CheckBox box) {
        this.adapter = adapter;
        this.box = box;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.singleChoice && isChecked) {
            if (adapter.selectedBox != null) {
                adapter.selectedBox.setCheckBox(false);
                // The redraw makes the earlier item's row show its cleared flag.
                adapter.notifyDataSetChanged();
            }
            if (adapter.selectedBox != box) {
                adapter.selectedBox = box;
            }
        }
        box.setCheckBox(isChecked);
    }

}
