package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootListSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootListSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // Goes to imageCallback.showUserApplyEdit. Nothing is shown if checkResult returns true or
        // the callback is null.
        if(RequestManager.handleResponse(manager, baseBean, manager.imageCallback)) return;
        if( manager.imageCallback !=null){
            manager.imageCallback.showUserApplyEdit(baseBean);
        }
    }
}
