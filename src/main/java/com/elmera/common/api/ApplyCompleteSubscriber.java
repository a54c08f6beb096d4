/*
 * Receives an Apply result for a request made through RequestManager. Unless
 * RequestManager.handleResponse consumes it first, the result goes to the manager's
 * overtimeCallback as a removed apply.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyCompleteSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyCompleteSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super makes manager the enclosing RequestManager instance of this inner
        // ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // Same target as ApplyNotifySubscriber: overtimeCallback.showApplyRemoved. Nothing is shown
        // if handleResponse returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.overtimeCallback)) return;
        if( manager.overtimeCallback !=null){
            manager.overtimeCallback.showApplyRemoved(baseBean);
        }
    }

}
