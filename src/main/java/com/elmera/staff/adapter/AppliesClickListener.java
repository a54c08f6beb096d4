/*
 * Handles clicks on one AppliesAdapter row by passing its bound AppliesBean to the adapter's
 * listener. The listener is read at click time, so one set after binding still receives the click,
 * and clicks do nothing while it is null.
 */
package com.elmera.staff.adapter;

import android.view.View;

import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.AppliesBean;

class AppliesClickListener implements View.OnClickListener {
    final AppliesAdapter adapter;
    final AppliesBean item;

    AppliesClickListener(AppliesAdapter adapter, AppliesBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ResultCallback<AppliesBean> listener = adapter.listener;
        if (listener != null) {
            listener.onResult(item);
        }
    }
}
