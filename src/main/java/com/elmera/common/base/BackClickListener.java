/*
 * Finishes the activity hosting the given BaseListFragment when the back view in its title bar is
 * tapped.
 */
package com.elmera.common.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    BackClickListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
