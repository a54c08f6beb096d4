/*
 * Delivers an Apply result to an edit listener supplied with this request, not to a callback field
 * on RequestManager, after RequestManager.handleResponse has checked it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

class ApplyListenerSubscriber extends RequestManager.ResponseObserver<Apply> {
    final RequestManager manager;
    /**
     * Fixed at construction, so each request can report to its own edit callback.
     */
    final BaseView.ApplyEditCallback listener;

    ApplyListenerSubscriber(RequestManager manager, BaseView baseView, BaseView.ApplyEditCallback listener) {
        manager.super(baseView);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onNext(Apply baseBean) {
        // The per-request listener goes to handleResponse, even when it is null.
        if(RequestManager.handleResponse(manager, baseBean, listener)) return;
        if( listener !=null){
            listener.showApplyEdited(baseBean);
        }
    }
}
