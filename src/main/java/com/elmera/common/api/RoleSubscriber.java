/*
 * Passes a Role result through RequestManager.handleResponse and then to showRole on the manager's
 * rolesCallback, read at delivery time.
 */
package com.elmera.common.api;

import com.elmera.common.bean.Role;
import com.elmera.common.callback.BaseView;

class RoleSubscriber extends RequestManager.ResponseObserver<Role> {
    final RequestManager manager;

    RoleSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super binds this observer to manager as its enclosing instance.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Role baseBean) {
        // Delivers to rolesCallback. Nothing is shown when handleResponse returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.rolesCallback)) return;
        if( manager.rolesCallback !=null){
            manager.rolesCallback.showRole(baseBean);
        }
    }
}
