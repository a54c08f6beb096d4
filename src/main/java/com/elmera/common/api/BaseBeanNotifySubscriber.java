/*
 * Forwards a BaseBean result to saveOvertimeCallback.showBeanEdited on the manager, once
 * RequestManager.handleResponse has not consumed it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class BaseBeanNotifySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BaseBeanNotifySubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call makes manager the enclosing instance of the inner
        // ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // saveOvertimeCallback is read when the result arrives; handleResponse returning true stops
        // delivery.
        if(RequestManager.handleResponse(manager, baseBean, manager.saveOvertimeCallback)) return;
        if( manager.saveOvertimeCallback !=null){
            manager.saveOvertimeCallback.showBeanEdited(baseBean);
        }
    }
    }
