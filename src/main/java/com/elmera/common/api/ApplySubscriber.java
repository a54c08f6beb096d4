package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's archivedApplyCallback, read when the result arrives.
 */
class ApplySubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager presenter;

    ApplySubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Apply apply) {
        // When checkResult returns true, handling stops and showApply is not called.
        if (RequestManager.handleResponse(presenter, apply, presenter.archivedApplyCallback)) return;

        // 加载成功
        if (presenter.archivedApplyCallback != null) {
            presenter.archivedApplyCallback.showApply(apply);
        }
    }
}
