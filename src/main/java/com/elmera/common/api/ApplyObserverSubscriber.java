/*
 * Hands an Apply result to the update listener given at construction, once
 * RequestManager.handleResponse has returned false for it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyObserverSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;
    /**
     * Held per request, unlike the subscribers that read a shared callback field from the manager
     * at delivery time.
     */
    final BaseView.ApplyUpdateCallback listener;

    ApplyObserverSubscriber(RequestManager manager, BaseView baseView, BaseView.ApplyUpdateCallback listener) {
        manager.super(baseView);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onNext(Apply baseBean) {
        // Nothing is delivered if handleResponse returns true or the listener is null.
        if(RequestManager.handleResponse(manager, baseBean, listener)) return;
        if( listener !=null){
            listener.showApplyUpdated(baseBean);
        }
    }
}
