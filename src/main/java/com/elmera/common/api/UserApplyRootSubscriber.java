/*
 * Receives a UserApplyRoot result and, unless RequestManager.handleResponse consumes it, passes it
 * to showUserApplyUpdated on the manager's salaryCallback.
 */
package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super binds this observer to manager as its enclosing RequestManager instance.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // salaryCallback is read when the result arrives; a true result from handleResponse stops
        // delivery.
        if(RequestManager.handleResponse(manager, baseBean, manager.salaryCallback)) return;
        if( manager.salaryCallback !=null){
            manager.salaryCallback.showUserApplyUpdated(baseBean);
        }
    }
}
