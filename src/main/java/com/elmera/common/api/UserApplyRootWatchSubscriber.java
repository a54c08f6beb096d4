package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootWatchSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootWatchSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // latestContractCallback is read when the result arrives. Nothing is shown if handleResponse returns
        // true or the callback is null.
        if(RequestManager.handleResponse(manager, baseBean, manager.latestContractCallback)) return;
        if( manager.latestContractCallback !=null){
            manager.latestContractCallback.showUserApplySaved(baseBean);
        }
    }
}
