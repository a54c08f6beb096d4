package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's bannerCallback, read at delivery time, not to the constructor's view.
 */
class UserApplyFetchSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager presenter;

    UserApplyFetchSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserApplyRoot userApplyRoot) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, userApplyRoot, presenter.bannerCallback)) return;

        // 加载成功
        if (presenter.bannerCallback != null) {
            presenter.bannerCallback.showUserApplyFetched(userApplyRoot);
        }
    }
}
