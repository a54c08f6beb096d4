package com.elmera.common.api;

import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;

class UserInfoSubscriber extends ApiPresenter.BaseSubscriber<UserRoot> {
    final ApiPresenter presenter;

    UserInfoSubscriber(ApiPresenter presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserRoot userRoot) {
        if (presenter.checkBean(userRoot, presenter.passwordResetCallback)) {
            return;
        }
        // Runs only after checkBean passes, and userRoot.user must be non-null; currentUser is
        // updated before the callback, so the callback sees it.
        presenter.currentUser = userRoot.user.info;
        if (presenter.passwordResetCallback != null) {
            presenter.passwordResetCallback.showUserRootSaved(userRoot);
        }
    }
}
