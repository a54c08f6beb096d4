/*
 * Receives an Apply result. RequestManager.handleResponse sees it first, and if it does not
 * consume it, the result passes to the manager's vacationAppliesCallback as a ready apply.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyHandlerSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;

    ApplyHandlerSubscriber(RequestManager manager, BaseView baseView) {
        // baseView goes only to the ResponseObserver constructor; this class keeps just the
        // manager.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Apply baseBean) {
        // vacationAppliesCallback is read when the result arrives. Nothing is shown if handleResponse returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.vacationAppliesCallback)) return;
        if( manager.vacationAppliesCallback !=null){
            manager.vacationAppliesCallback.showApplyReady(baseBean);
        }
    }
}
