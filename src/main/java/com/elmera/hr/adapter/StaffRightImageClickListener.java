/*
 * Passes the bean of a tapped right arrow to StaffListAdapter2.itemClickListener.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.Staff;

class StaffRightImageClickListener implements View.OnClickListener {
    final StaffListAdapter2 adapter;
    final Staff.UsersBean bean;

    StaffRightImageClickListener(StaffListAdapter2 adapter, Staff.UsersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // No null check here: StaffListAdapter2 registers this listener only when
        // itemClickListener was set at bind time.
        adapter.itemClickListener.onItemClick(bean);
    }
}
