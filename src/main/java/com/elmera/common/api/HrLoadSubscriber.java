package com.elmera.common.api;

import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's hrsCallback, read when the result arrives.
 */
class HrLoadSubscriber extends RequestManager.ResponseObserver<Hr> {
    final RequestManager presenter;

    HrLoadSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Hr hr) {
        // When checkResult returns true, handling stops and showHr is not called.
        if (RequestManager.handleResponse(presenter, hr, presenter.hrsCallback)) return;

        // 加载成功
        if (presenter.hrsCallback != null) {
            presenter.hrsCallback.showHr(hr);
        }
    }
}
