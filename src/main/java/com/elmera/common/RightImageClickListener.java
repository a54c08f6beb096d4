/*
 * Forwards clicks on the right_iv title image to the activity's onTitleRightImageClick hook,
 * passing the clicked view.
 */
package com.elmera.common;

import android.view.View;

class RightImageClickListener implements View.OnClickListener {
    final ViewBaseActivity activity;

    RightImageClickListener(ViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTitleRightImageClick(v);
    }
}
