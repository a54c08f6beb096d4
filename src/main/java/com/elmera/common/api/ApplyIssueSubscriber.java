package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyIssueSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyIssueSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // warnListCallback is read when the result arrives. Nothing is shown if handleResponse
        // returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.warnListCallback)) return;
        if( manager.warnListCallback !=null){
            manager.warnListCallback.showApplyList(baseBean);
        }
    }
}
