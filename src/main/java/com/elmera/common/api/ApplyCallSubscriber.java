package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyCallSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyCallSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // salaryUsersCallback is looked up on the manager at delivery time, not when the request was
        // made.
        if(RequestManager.handleResponse(manager, baseBean, manager.salaryUsersCallback)) return;
        if( manager.salaryUsersCallback !=null){
            manager.salaryUsersCallback.showApplyStatus(baseBean);
        }
    }
}
