/*
 * Delivers an ImageUrl result together with the ImageView captured at construction to the
 * manager's uploadCallback, once RequestManager.handleResponse has returned false.
 */
package com.elmera.common.api;

import android.widget.ImageView;

import com.elmera.common.bean.ImageUrl;
import com.elmera.common.callback.BaseView;

class ImageUrlSubscriber extends RequestManager.ResponseObserver<ImageUrl> {
    final RequestManager manager;
    /**
     * Stored per request and passed back unchanged with the result, so the shared uploadCallback
     * receives the view it belongs to.
     */
    final ImageView imageView;

    ImageUrlSubscriber(RequestManager manager, BaseView baseView, ImageView imageView) {
        manager.super(baseView);
        this.manager = manager;
        this.imageView = imageView;
    }



    @Override
    public void onNext(ImageUrl imageUrl) {
        // Delivery is skipped when handleResponse returns true or uploadCallback is null.
        if(RequestManager.handleResponse(manager, imageUrl,manager.uploadCallback)) return;

        if(manager.uploadCallback !=null){
            manager.uploadCallback.showImage(imageUrl,imageView);
        }
    }


}
