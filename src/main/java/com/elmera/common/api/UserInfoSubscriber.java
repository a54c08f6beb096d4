package com.elmera.common.api;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

class UserInfoSubscriber extends RequestManager.ResponseObserver<UserRoot> {
    final RequestManager presenter;

    UserInfoSubscriber(RequestManager presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserRoot userRoot) {
        if (RequestManager.handleResponse(presenter, userRoot, presenter.loginCallback)) {
            return;
        }
        // Runs only after checkBean passes, and userRoot.user must be non-null; currentUser is
        // updated before the callback, so the callback sees it.
        presenter.currentUser = userRoot.user.info;
        if (presenter.loginCallback != null) {
            presenter.loginCallback.showUserRootSaved(userRoot);
        }
    }
}
