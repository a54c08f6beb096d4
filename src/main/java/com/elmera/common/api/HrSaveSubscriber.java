package com.elmera.common.api;

import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's hrGrantsCallback, read when the result arrives.
 */
class HrSaveSubscriber extends RequestManager.ResponseObserver<Hr> {
    final RequestManager presenter;

    HrSaveSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Hr hr) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, hr, presenter.hrGrantsCallback)) return;

        // 加载成功
        if (presenter.hrGrantsCallback != null) {
            presenter.hrGrantsCallback.showHrSaved(hr);
        }
    }
}
