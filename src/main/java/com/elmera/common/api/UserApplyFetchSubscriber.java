package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's singleApplyDetailCallback, read at delivery time, not to the constructor's view.
 */
class UserApplyFetchSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyFetchSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot userApplyRoot) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, userApplyRoot, manager.singleApplyDetailCallback)) return;

        // 加载成功
        if (manager.singleApplyDetailCallback != null) {
            manager.singleApplyDetailCallback.showUserApplyFetched(userApplyRoot);
        }
    }
}
