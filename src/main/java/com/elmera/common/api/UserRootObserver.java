package com.elmera.common.api;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's userInfoCallback, the same target UserRootSubscriber uses.
 */
class UserRootObserver extends RequestManager.ResponseObserver<UserRoot> {
    final RequestManager presenter;

    UserRootObserver(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserRoot userRoot) {
        // When checkResult returns true, handling stops and showUserRoot is not called.
        if (RequestManager.handleResponse(presenter, userRoot, presenter.userInfoCallback)) return;

        // 加载成功
        if (presenter.userInfoCallback != null) {
            presenter.userInfoCallback.showUserRoot(userRoot);
        }
    }
}
