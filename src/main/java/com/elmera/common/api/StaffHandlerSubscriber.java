/*
 * Receives a Staff result. RequestManager.handleResponse sees it first, and if not consumed it
 * goes to contractTypesCallback.showStaffReady on the manager.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

class StaffHandlerSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffHandlerSubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call makes manager the enclosing instance of this ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff baseBean) {
        // contractTypesCallback is read when the result arrives. Nothing is shown if handleResponse returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.contractTypesCallback)) return;
        if( manager.contractTypesCallback !=null){
            manager.contractTypesCallback.showStaffReady(baseBean);
        }
    }
}
