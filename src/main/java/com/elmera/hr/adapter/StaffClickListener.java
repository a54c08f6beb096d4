/*
 * Sends the staff bean bound to a StaffArchiveAdapter row to that adapter's listener on click, and
 * does nothing when no listener is set.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.Staff;

class StaffClickListener implements View.OnClickListener {

    final StaffArchiveAdapter adapter;
    final Staff.UsersBean bean;

    StaffClickListener(StaffArchiveAdapter adapter, Staff.UsersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(bean);
        }
    }

}
