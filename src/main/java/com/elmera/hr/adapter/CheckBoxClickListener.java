/*
 * Handles a click on a whole staff row. With an adapter listener set, it hands the item to that
 * listener; otherwise it ticks the row's checkbox, which runs CheckBoxCheckedListener if the state
 * changes. It never unticks the box.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.CheckBox;

class CheckBoxClickListener implements View.OnClickListener {

    final StaffCheckBoxAdapter adapter;
    final CheckBox box;
    final StaffCheckBoxAdapter.CheckBoxViewHolder holder;

    CheckBoxClickListener(StaffCheckBoxAdapter adapter, CheckBox box, StaffCheckBoxAdapter.CheckBoxViewHolder holder) {
        this.adapter = adapter;
        this.box = box;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(box);
        } else {
            holder.checkBox.setChecked(true);
        }
    }

}
