/*
 * Holds one AppliesTwoLineAdapter row's bean and, when that row is clicked, passes it to the
 * adapter's listener if one is set at that moment.
 */
package com.elmera.common.adapter;

import android.view.View;

import com.elmera.common.bean.AppliesBean;

class AppliesTwoLineClickListener implements View.OnClickListener {
    final AppliesTwoLineAdapter adapter;
    final AppliesBean data;

    AppliesTwoLineClickListener(AppliesTwoLineAdapter adapter, AppliesBean data) {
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
