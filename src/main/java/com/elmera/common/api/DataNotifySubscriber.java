package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class DataNotifySubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    DataNotifySubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Data data) {
        // monthlySalaryCallback is read at delivery time, so a callback cleared before then drops the
        // result.
        if(RequestManager.handleResponse(manager, data,manager.monthlySalaryCallback)) return;
        if( manager.monthlySalaryCallback !=null){
            manager.monthlySalaryCallback.showUpdatedData(data);
        }
    }
}
