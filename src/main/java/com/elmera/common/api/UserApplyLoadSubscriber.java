package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's depAppliesCallback, read at delivery time, not to the constructor's view.
 */
class UserApplyLoadSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyLoadSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot userApplyRoot) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, userApplyRoot, manager.depAppliesCallback)) return;

        // 加载成功
        if (manager.depAppliesCallback != null) {
            manager.depAppliesCallback.showUserApplyLoaded(userApplyRoot);
        }
    }
}
