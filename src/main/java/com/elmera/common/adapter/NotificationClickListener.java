/*
 * Holds one NotificationAdapter row's bean and, when the row is clicked, passes it to that
 * adapter's listener, which is looked up at click time.
 */
package com.elmera.common.adapter;

import android.view.View;

import com.elmera.common.bean.NotificationsBean;

class NotificationClickListener implements View.OnClickListener {
    final NotificationAdapter adapter;
    final NotificationsBean item;

    NotificationClickListener(NotificationAdapter adapter, NotificationsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(item);
        }
    }
}
