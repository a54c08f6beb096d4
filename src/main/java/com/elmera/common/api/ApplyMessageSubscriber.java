package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyMessageSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyMessageSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // zzAppliesCallback is looked up when the result arrives. Nothing is shown if handleResponse
        // returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.zzAppliesCallback)) return;
        if( manager.zzAppliesCallback !=null){
            manager.zzAppliesCallback.showApplyMoved(baseBean);
        }
    }
}
