package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootRecordSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootRecordSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // accAppliesCallback is read at delivery time. Nothing is shown if handleResponse returns true or
        // the callback is null.
        if(RequestManager.handleResponse(manager, baseBean, manager.accAppliesCallback)) return;
        if( manager.accAppliesCallback !=null){
            manager.accAppliesCallback.showUserApplyList(baseBean);
        }
    }
}
