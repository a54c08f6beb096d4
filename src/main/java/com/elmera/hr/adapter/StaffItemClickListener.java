/*
 * Sends a tap on a StaffListAdapter2 row to that adapter's ResultCallback, read when the tap
 * happens; nothing runs if no callback is set.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.Staff;

class StaffItemClickListener implements View.OnClickListener {
    final StaffListAdapter2 adapter;
    final Staff.UsersBean bean;

    StaffItemClickListener(StaffListAdapter2 adapter, Staff.UsersBean bean) {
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
