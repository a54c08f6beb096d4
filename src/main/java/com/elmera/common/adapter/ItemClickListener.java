/*
 * Holds one ImageItemAdapter row's item as Object and, on click, passes it to that adapter's
 * listener when one is set.
 */
package com.elmera.common.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ImageItemAdapter adapter;
    final Object         data;

    ItemClickListener(ImageItemAdapter adapter, Object data) {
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
