package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's archivedApplyCallback, read when the result arrives.
 */
class ApplySubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplySubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply apply) {
        // When handleResponse returns true, handling stops and showApply is not called.
        if (RequestManager.handleResponse(manager, apply, manager.archivedApplyCallback)) return;

        // 加载成功
        if (manager.archivedApplyCallback != null) {
            manager.archivedApplyCallback.showApply(apply);
        }
    }
}
