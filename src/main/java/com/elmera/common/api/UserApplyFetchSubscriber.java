package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's singleApplyDetailCallback, read at delivery time, not to the constructor's view.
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
        if (RequestManager.handleResponse(presenter, userApplyRoot, presenter.singleApplyDetailCallback)) return;

        // 加载成功
        if (presenter.singleApplyDetailCallback != null) {
            presenter.singleApplyDetailCallback.showUserApplyFetched(userApplyRoot);
        }
    }
}
