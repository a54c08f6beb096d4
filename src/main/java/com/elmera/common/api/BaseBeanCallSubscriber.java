/*
 * Routes a BaseBean result through RequestManager.handleResponse, then to showBeanLoaded on the
 * manager's verifyUserCallback.
 */
package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class BaseBeanCallSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BaseBeanCallSubscriber(RequestManager manager, BaseView baseView) {
        // manager.super binds this observer to manager as its enclosing instance; baseView goes to
        // ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }
    @Override
    public void onNext(BaseBean baseBean) {
        // verifyUserCallback is read at delivery time; a null callback silently drops the result.
        if(RequestManager.handleResponse(manager, baseBean, manager.verifyUserCallback)) return;
        if( manager.verifyUserCallback !=null){
            manager.verifyUserCallback.showBeanLoaded(baseBean);
        }
    }
}
