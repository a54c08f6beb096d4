/*
 * Turns any tap on a photo into finishing the activity held by the adapter. The tap coordinates
 * and the tapped view are ignored.
 */
package com.elmera.common.adapter;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * Tapping a photo closes the viewer.
 */
class PhotoClickListener implements OnPhotoTapListener {
    private final PhotoPagerAdapter adapter;

    PhotoClickListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        adapter.activity.finish();
    }
}
