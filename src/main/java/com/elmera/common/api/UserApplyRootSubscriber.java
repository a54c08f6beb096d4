package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // bindingCallback is read when the result arrives; a true result from checkResult stops
        // delivery.
        if(RequestManager.handleResponse(manager, baseBean, manager.bindingCallback)) return;
        if( manager.bindingCallback !=null){
            manager.bindingCallback.showUserApplyUpdated(baseBean);
        }
    }
}
