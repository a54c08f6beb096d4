package com.elmera.common.api;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's userInfoCallback, the same target UserRootSubscriber uses.
 */
class UserRootObserver extends RequestManager.ResponseObserver<UserRoot> {
    final RequestManager manager;

    UserRootObserver(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(UserRoot userRoot) {
        // When handleResponse returns true, handling stops and showUserRoot is not called.
        if (RequestManager.handleResponse(manager, userRoot, manager.userInfoCallback)) return;

        // 加载成功
        if (manager.userInfoCallback != null) {
            manager.userInfoCallback.showUserRoot(userRoot);
        }
    }
}
