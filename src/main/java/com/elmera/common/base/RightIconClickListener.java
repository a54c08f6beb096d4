/*
 * Forwards taps on the title bar's right icon to onRightIconClick, which does nothing unless a
 * subclass overrides it.
 */
package com.elmera.common.base;

import android.view.View;

class RightIconClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    RightIconClickListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRightIconClick();

    }
}
