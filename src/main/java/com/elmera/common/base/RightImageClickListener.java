/*
 * Forwards taps on the right image to onRightImageClick, passing the tapped view so an override
 * can use it.
 */
package com.elmera.common.base;

import android.view.View;

class RightImageClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    RightImageClickListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRightImageClick(v);
    }
}
