/*
 * Receives Apply results from requests run through RequestManager and lets
 * RequestManager.handleResponse examine each one with the callback; otherwise it passes the result
 * to showApplyDeleted.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyDeleteSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;
    final BaseView.ApplyDeleteCallback callback;

    ApplyDeleteSubscriber(RequestManager manager, BaseView view, BaseView.ApplyDeleteCallback callback) {
        // The callback is captured once in a final field rather than read from RequestManager
        // later, and null is accepted, in which case nothing is delivered.
        manager.super(view);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onNext(Apply apply) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, apply, callback)) return;

        if (callback != null) {
            callback.showApplyDeleted(apply);
        }
    }
}
