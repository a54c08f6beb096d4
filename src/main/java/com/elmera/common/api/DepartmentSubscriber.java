/*
 * Receives a Department result and, unless RequestManager.handleResponse consumes it, shows it
 * through the manager's departmentsCallback.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Department;
import com.elmera.common.callback.BaseView;

class DepartmentSubscriber extends RequestManager.ResponseObserver<Department> {
    final RequestManager manager;

    DepartmentSubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call makes manager the enclosing instance of this ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Department baseBean) {
        // departmentsCallback is read at delivery time. Nothing is shown if handleResponse returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.departmentsCallback)) return;
        if( manager.departmentsCallback !=null){
            manager.departmentsCallback.showDepartment(baseBean);
        }
    }
}
