/*
 * Holds an AppliesBean together with an AppliesAdapter and, on click, passes the bean to that
 * adapter's listener field when it is not null.
 */
package com.elmera.common.adapter;

import android.view.View;

import com.elmera.common.bean.AppliesBean;

class ApplyClickListener implements View.OnClickListener {
    final AppliesAdapter adapter;
    final AppliesBean data;

    ApplyClickListener(AppliesAdapter adapter, AppliesBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(data);
        }
    }
}
