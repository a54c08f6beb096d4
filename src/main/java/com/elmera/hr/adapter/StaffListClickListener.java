/*
 * Forwards a tap to the StaffListAdapter's ResultCallback with the bound bean, reading the
 * callback at click time and doing nothing when it is null.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.Staff;

class StaffListClickListener implements View.OnClickListener {
    final StaffListAdapter adapter;
    final Staff.UsersBean bean;

    StaffListClickListener(StaffListAdapter adapter, Staff.UsersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        ResultCallback<Staff.UsersBean> listener = adapter.listener;
        if (listener != null) {
            listener.onResult(bean);
        }
    }
}
