package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootCountSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootCountSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // addApplyCallback is read at delivery time. A true result from handleResponse or a null
        // callback skips it.
        if(RequestManager.handleResponse(manager, baseBean, manager.addApplyCallback)) return;
        if( manager.addApplyCallback !=null){
            manager.addApplyCallback.showUserApplies(baseBean);
        }
    }
}
