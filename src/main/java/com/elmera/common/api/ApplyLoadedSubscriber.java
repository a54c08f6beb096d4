/*
 * Handles Apply results from RequestManager requests by first calling
 * RequestManager.handleResponse with the stored callback, then, if that does not stop it,
 * forwarding the result to that callback's showApplyData.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyLoadedSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;
    final BaseView.ApplyLoadedCallback callback;

    /**
     * The callback is fixed here for the subscriber's lifetime instead of being looked up on the
     * manager later; a null callback simply receives nothing.
     */
    ApplyLoadedSubscriber(RequestManager manager, BaseView view, BaseView.ApplyLoadedCallback callback) {
        manager.super(view);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onNext(Apply apply) {
        // When handleResponse returns true, handling stops here and showApplyData is not called.
        if (RequestManager.handleResponse(manager, apply, callback)) return;

        // 加载成功
        if (callback != null) {
            callback.showApplyData(apply);
        }
    }
}
