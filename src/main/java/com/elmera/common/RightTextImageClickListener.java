/*
 * Forwards clicks on the right_tv_iv title image to the activity's onTitleRightTextImageClick hook
 * along with the clicked view.
 */
package com.elmera.common;

import android.view.View;

class RightTextImageClickListener implements View.OnClickListener {
    final ViewBaseActivity activity;

    RightTextImageClickListener(ViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTitleRightTextImageClick(v);
    }
}
