package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootUpdateSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootUpdateSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // usersToVerifyCallback is read at delivery time. Nothing is shown if handleResponse returns true or
        // the callback is null.
        if(RequestManager.handleResponse(manager, baseBean, manager.usersToVerifyCallback)) return;
        if( manager.usersToVerifyCallback !=null){
            manager.usersToVerifyCallback.showUserApplyReady(baseBean);
        }
    }
}
