package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

class StaffSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff baseBean) {
        // birthdaysCallback is read when the result arrives. Nothing is shown if handleResponse returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.birthdaysCallback)) return;
        if( manager.birthdaysCallback !=null){
            manager.birthdaysCallback.showStaffSaveAll(baseBean);
        }
    }
}
