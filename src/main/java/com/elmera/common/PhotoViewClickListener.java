/*
 * On click, opens the common/photo-view route through Router, passing the stored image URLs under
 * the imgs key.
 */
package com.elmera.common;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

class PhotoViewClickListener implements View.OnClickListener {
    final ViewBaseActivity activity;
    final String[] imageUrls;

    PhotoViewClickListener(ViewBaseActivity activity, String[] imageUrls) {
        this.activity = activity;
        // May be null when showUploadedFiles parsed no image entries.
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View v) {
        Router.with(activity)
                .host("common")
                .path("photo-view")
                .putStringArray("imgs", imageUrls)
                .navigate();
    }
}
