package com.elmera.common.api;

import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's submitHrGrantsCallback, read when the result arrives.
 */
class HrListSubscriber extends RequestManager.ResponseObserver<Hr> {
    final RequestManager presenter;

    HrListSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Hr hr) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, hr, presenter.submitHrGrantsCallback)) return;

        // 加载成功
        if (presenter.submitHrGrantsCallback != null) {
            presenter.submitHrGrantsCallback.showHrList(hr);
        }
    }
}
