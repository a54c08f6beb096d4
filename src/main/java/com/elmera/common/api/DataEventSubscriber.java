/*
 * Passes a Data result to the manager's notificationCountCallback via showData, after
 * RequestManager.handleResponse has had first look at it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataEventSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    DataEventSubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call binds this inner observer to manager as its enclosing instance.
        manager.super(baseView);
        this.manager = manager;
    }
    @Override
    public void onNext(Data data) {
        // notificationCountCallback is read at delivery time; a null callback drops the result.
        if(RequestManager.handleResponse(manager, data, manager.notificationCountCallback)) return;
        if( manager.notificationCountCallback !=null){
            manager.notificationCountCallback.showData(data);
        }
    }
    }
