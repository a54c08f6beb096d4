/*
 * Handles clicks on one ItemsAdapter row by passing its bound ItemsBean to the adapter's listener.
 * The listener is read at click time, so one set after binding still applies, and clicks do
 * nothing while it is null.
 */
package com.elmera.staff.adapter;

import android.view.View;

import com.elmera.common.adapter.ResultCallback;
import com.elmera.common.bean.ItemsBean;

class ItemClickListener implements View.OnClickListener {
    final ItemsAdapter adapter;
    final ItemsBean item;

    ItemClickListener(ItemsAdapter adapter, ItemsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ResultCallback<ItemsBean> listener = adapter.listener;
        if (listener != null) {
            listener.onResult(item);
        }
    }
}
