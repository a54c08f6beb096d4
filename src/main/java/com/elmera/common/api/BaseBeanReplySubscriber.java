/*
 * Passes a BaseBean result to submitApplyCallback.showBeanSaved on the manager, after
 * RequestManager.handleResponse declines to consume it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class BaseBeanReplySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BaseBeanReplySubscriber(RequestManager manager, BaseView baseView) {
        // manager.super ties this ResponseObserver to manager as its enclosing RequestManager.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // submitApplyCallback is read when the result arrives. Nothing is shown if handleResponse returns
        // true.
        if(RequestManager.handleResponse(manager, baseBean, manager.submitApplyCallback)) return;
        if( manager.submitApplyCallback !=null){
            manager.submitApplyCallback.showBeanSaved(baseBean);
        }
    }
}
