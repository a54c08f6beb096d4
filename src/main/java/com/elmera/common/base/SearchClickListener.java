/*
 * Forwards taps on the search layout to onSearchClick, which does nothing unless a subclass
 * overrides it.
 */
package com.elmera.common.base;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    SearchClickListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSearchClick();

    }
}
