package com.elmera.common.api;

import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's submitHrGrantsCallback, read when the result arrives.
 */
class HrListSubscriber extends RequestManager.ResponseObserver<Hr> {
    final RequestManager manager;

    HrListSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Hr hr) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, hr, manager.submitHrGrantsCallback)) return;

        // 加载成功
        if (manager.submitHrGrantsCallback != null) {
            manager.submitHrGrantsCallback.showHrList(hr);
        }
    }
}
