package com.elmera.common.api;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

class UserInfoSubscriber extends RequestManager.ResponseObserver<UserRoot> {
    final RequestManager manager;

    UserInfoSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserRoot userRoot) {
        if (RequestManager.handleResponse(manager, userRoot, manager.loginCallback)) {
            return;
        }
        // Runs only after handleResponse passes, and userRoot.user must be non-null; currentUser is
        // updated before the callback, so the callback sees it.
        manager.currentUser = userRoot.user.info;
        if (manager.loginCallback != null) {
            manager.loginCallback.showUserRootSaved(userRoot);
        }
    }
}
