/*
 * Forwards taps on the right text view to onRightTextClick, which does nothing unless a subclass
 * overrides it.
 */
package com.elmera.common.base;

import android.view.View;

class RightTextClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    RightTextClickListener(BaseListFragment baseListFragment) {
        fragment = baseListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRightTextClick();
    }
}
