/*
 * Delivers a Staff result to the manager's departmentUsersCallback through showStaffLoaded, once
 * RequestManager.handleResponse has not consumed it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

class StaffResultSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffResultSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super ties this observer to manager as its enclosing RequestManager.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff baseBean) {
        // departmentUsersCallback is read at delivery time. Nothing is shown if handleResponse returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.departmentUsersCallback)) return;
        if( manager.departmentUsersCallback !=null){
            manager.departmentUsersCallback.showStaffLoaded(baseBean);
        }
    }
}
