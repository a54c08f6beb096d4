/*
 * Passes an Apply result through RequestManager.handleResponse. If it is not consumed, it goes to
 * the manager's overtimeCallback as a removed apply.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyNotifySubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyNotifySubscriber(RequestManager manager, BaseView baseView) {
        // Qualified super call: manager becomes the enclosing instance of this ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // Same target as ApplyCompleteSubscriber: overtimeCallback.showApplyRemoved. It is read at
        // delivery time.
        if(RequestManager.handleResponse(manager, baseBean, manager.overtimeCallback)) return;
        if( manager.overtimeCallback !=null){
            manager.overtimeCallback.showApplyRemoved(baseBean);
        }
    }
}
