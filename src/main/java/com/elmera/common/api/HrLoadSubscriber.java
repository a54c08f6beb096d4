package com.elmera.common.api;

import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's hrsCallback, read when the result arrives.
 */
class HrLoadSubscriber extends RequestManager.ResponseObserver<Hr> {
    final RequestManager manager;

    HrLoadSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Hr hr) {
        // When handleResponse returns true, handling stops and showHr is not called.
        if (RequestManager.handleResponse(manager, hr, manager.hrsCallback)) return;

        // 加载成功
        if (manager.hrsCallback != null) {
            manager.hrsCallback.showHr(hr);
        }
    }
}
