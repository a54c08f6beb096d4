/*
 * Handles swipe-to-refresh by reloading the list from its first page.
 */
package com.elmera.common.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final RefreshListViewBaseActivity activity;

    RefreshListener(RefreshListViewBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Page and refreshing are set before loadData is called, so it loads page 1 in refresh
        // mode.
        activity.page = 1;
        activity.refreshing = true;
        activity.loadData();
    }
}
