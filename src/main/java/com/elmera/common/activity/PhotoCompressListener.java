/*
 * Handles Luban image compression: it starts the activity's loading dialog, passes the compressed
 * file and the target ImageView to appManager for upload, and hides the dialog if compression
 * fails.
 */
package com.elmera.common.activity;

import android.widget.ImageView;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PhotoCompressListener implements OnCompressListener {

    private final UploadPhotoActivity activity;
    private final ImageView view;

    PhotoCompressListener(UploadPhotoActivity activity, ImageView view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onStart() {
        activity.showLoadingDialog();
    }

    @Override
    public void onSuccess(File file) {
        activity.appManager.uploadImage(file, view);
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
    }
}
