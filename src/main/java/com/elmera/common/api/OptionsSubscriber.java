/*
 * Records each Options result on the shared RequestManager so that other code can read it from
 * manager.options.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Options;
import com.elmera.common.callback.BaseView;

/**
 * Skips handleResponse and notifies no callback.
 */
class OptionsSubscriber extends RequestManager.ResponseObserver<Options> {
    final RequestManager manager;

    OptionsSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Options options) {
        // Each new result replaces the previous value.
        manager.options = options;
    }
}
