/*
 * Forwards clicks on the right_tv title text to the activity's onRightTextClick hook, which
 * receives no view.
 */
package com.elmera.common;

import android.view.View;

class RightTextClickListener implements View.OnClickListener {
    final ViewBaseActivity activity;

    RightTextClickListener(ViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onRightTextClick();
    }
}
