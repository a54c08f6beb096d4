/*
 * Holds one ApplyDetailAdapter row's item, typed as Object, and on click passes it to that
 * adapter's listener if one is set.
 */
package com.elmera.common.adapter;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final ApplyDetailAdapter adapter;
    final Object               data;

    DetailClickListener(ApplyDetailAdapter adapter, Object data) {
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
