package com.elmera.common.api;

import com.elmera.common.bean.Options;
import com.elmera.common.callback.BaseView;

/**
 * Skips checkResult and notifies no callback.
 */
class OptionsSubscriber extends RequestManager.ResponseObserver<Options> {
    final RequestManager presenter;

    OptionsSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Options options) {
        // Each result overwrites the manager's options field unconditionally.
        presenter.options = options;
    }
}
