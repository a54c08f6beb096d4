/*
 * Closes the held activity on click; ViewBaseActivity attaches it to the back_tv title view.
 */
package com.elmera.common;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ViewBaseActivity activity;

    BackClickListener(ViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
