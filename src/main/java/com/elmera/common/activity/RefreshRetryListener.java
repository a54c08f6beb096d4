/*
 * Retry click handler that runs the activity's search again through onSearchClick instead of
 * calling loadData itself.
 */
package com.elmera.common.activity;

import android.view.View;

class RefreshRetryListener implements View.OnClickListener {
    private final RefreshListViewBaseActivity activity;

    RefreshRetryListener(RefreshListViewBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSearchClick();
    }
}
