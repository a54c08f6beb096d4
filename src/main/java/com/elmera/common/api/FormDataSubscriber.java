package com.elmera.common.api;

import com.elmera.common.bean.Data;
import com.elmera.common.callback.BaseView;

class FormDataSubscriber extends RequestManager.ResponseObserver<Data> {
    final RequestManager manager;

    FormDataSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Data form) {
        // salaryCensusCallback is read when the result arrives. If handleResponse returns true or the
        // callback is null, nothing is shown.
        if(RequestManager.handleResponse(manager, form,manager.salaryCensusCallback)) return;

        if(manager.salaryCensusCallback !=null){
            manager.salaryCensusCallback.showFetchedData(form);
        }
    }
}
