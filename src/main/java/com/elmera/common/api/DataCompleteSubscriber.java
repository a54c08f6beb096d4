/*
 * Sends a Data result through RequestManager.handleResponse and, if it is not consumed, to
 * notificationsCallback.showDataList on the manager.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataCompleteSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    DataCompleteSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super makes manager the enclosing instance of this ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Data data) {
        // notificationsCallback is read at delivery time; a null callback drops the result.
        if(RequestManager.handleResponse(manager, data,manager.notificationsCallback)) return;
        if(manager.notificationsCallback !=null){
            manager.notificationsCallback.showDataList(data);
        }
    }

}
