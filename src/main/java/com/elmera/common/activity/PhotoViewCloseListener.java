/*
 * Closes the photo viewer by finishing its activity when the attached view is clicked.
 */
package com.elmera.common.activity;

import android.view.View;

class PhotoViewCloseListener implements View.OnClickListener {
    private final PhotoViewActivity activity;

    PhotoViewCloseListener(PhotoViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
