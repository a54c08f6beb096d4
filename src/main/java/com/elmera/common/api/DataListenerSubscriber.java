/*
 * Delivers a Data result to a delete listener supplied with the request, after
 * RequestManager.handleResponse has returned false for it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataListenerSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;
    /**
     * Kept per request rather than read from a shared field on the manager, so each caller gets
     * its own result.
     */
    final BaseView.DataDeleteCallback listener;

    DataListenerSubscriber(RequestManager manager, BaseView baseView, BaseView.DataDeleteCallback listener) {
        manager.super(baseView);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onNext(Data data) {
        // A null listener still goes through handleResponse, but showDeletedData is not called.
        if(RequestManager.handleResponse(manager, data, listener)) return;
        if( listener !=null){
            listener.showDeletedData(data);
        }
    }
}
