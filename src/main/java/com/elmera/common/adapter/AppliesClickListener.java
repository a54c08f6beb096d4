/*
 * Holds one AppliesOneLineAdapter row's bean and hands it to that adapter's result listener when
 * the row is clicked.
 */
package com.elmera.common.adapter;

import android.view.View;

import com.elmera.common.bean.AppliesBean;

class AppliesClickListener implements View.OnClickListener {
    final AppliesOneLineAdapter adapter;
    final AppliesBean data;

    AppliesClickListener(AppliesOneLineAdapter adapter, AppliesBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Looked up on each click, so a listener set after binding still works.
        if (adapter.listener != null) {
            adapter.listener.onResult(data);
        }
    }
}
