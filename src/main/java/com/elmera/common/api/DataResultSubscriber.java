package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataResultSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    DataResultSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Data data) {
        // regulationCallback is read when the result arrives. Nothing is shown if checkResult
        // returns true.
        if(RequestManager.handleResponse(manager, data, manager.regulationCallback)) return;
        if( manager.regulationCallback !=null){
            manager.regulationCallback.showDataLoaded(data);
        }
    }
}
