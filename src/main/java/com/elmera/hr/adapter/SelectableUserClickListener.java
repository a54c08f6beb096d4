/*
 * Passes a tapped row's bean to the adapter's ResultCallback.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.Staff;

class SelectableUserClickListener implements View.OnClickListener {
    final SelectableUserAdapter adapter;
    final Staff.UsersBean bean;

    SelectableUserClickListener(SelectableUserAdapter adapter, Staff.UsersBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, not bind time, so one set after the rows were drawn
        // still gets taps; when it is null the tap does nothing.
        ResultCallback<Staff.UsersBean> resultCallback = adapter.listener;
        if (resultCallback != null)
            resultCallback.onResult(bean);
    }
}
