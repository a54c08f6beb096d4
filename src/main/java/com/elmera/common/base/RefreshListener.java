/*
 * Handles a pull-to-refresh by setting the fragment's page to 1 and its refreshing flag before
 * loadData, so the next bound list replaces the adapter.
 */
package com.elmera.common.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseListFragment fragment;

    RefreshListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.refreshing = true;
        fragment.loadData();
    }
}
