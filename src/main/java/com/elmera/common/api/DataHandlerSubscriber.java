/*
 * Routes a Data result through RequestManager.handleResponse, then to censusCallback.showSavedData
 * on the manager.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataHandlerSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    DataHandlerSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super makes manager this ResponseObserver's enclosing instance.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Data data) {
        // censusCallback is read at delivery time; a null callback drops the result.
        if(RequestManager.handleResponse(manager, data, manager.censusCallback)) return;
        if( manager.censusCallback !=null){
            manager.censusCallback.showSavedData(data);
        }
    }
}
