package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootResultSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootResultSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // addApplyFormCallback is read at delivery time. A true result from handleResponse or a null
        // callback skips it.
        if(RequestManager.handleResponse(manager, baseBean, manager.addApplyFormCallback)) return;
        if( manager.addApplyFormCallback !=null){
            manager.addApplyFormCallback.showUserApplyDetail(baseBean);
        }
    }
}
