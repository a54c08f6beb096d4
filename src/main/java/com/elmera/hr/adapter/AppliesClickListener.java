/*
 * Forwards a click on an application row to the adapter's listener, with the bean captured at bind
 * time; nothing happens when no listener is set.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.AppliesBean;

class AppliesClickListener implements View.OnClickListener {

    final AppliesAdapter adapter;
    final AppliesBean bean;

    AppliesClickListener(AppliesAdapter adapter, AppliesBean bean) {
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
