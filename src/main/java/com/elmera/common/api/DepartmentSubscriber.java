package com.elmera.common.api;

import com.elmera.common.bean.Department;
import com.elmera.common.callback.BaseView;

class DepartmentSubscriber extends RequestManager.ResponseObserver<Department> {
    final RequestManager manager;

    DepartmentSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Department baseBean) {
        // dashboardCallback is read at delivery time. Nothing is shown if checkResult returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.dashboardCallback)) return;
        if( manager.dashboardCallback !=null){
            manager.dashboardCallback.showDepartment(baseBean);
        }
    }
}
