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
        // companyCallback is read when the result arrives. Nothing is shown if handleResponse
        // returns true.
        if(RequestManager.handleResponse(manager, data, manager.companyCallback)) return;
        if( manager.companyCallback !=null){
            manager.companyCallback.showDataLoaded(data);
        }
    }
}
