/*
 * Maps a tab click to a page: the awaitVerifyTab view selects page 0 and any other view selects
 * page 1.
 */
package com.elmera.common.activity;

import android.view.View;

class PagerTabClickListener implements View.OnClickListener {

    private final PagerViewBaseActivity activity;

    PagerTabClickListener(PagerViewBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPageSelected(v == activity.awaitVerifyTab? 0 : 1);
    }
}
