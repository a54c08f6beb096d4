package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class BaseBeanResultSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BaseBeanResultSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }
    @Override
    public void onNext(BaseBean baseBean) {
        // verifyCodeCallback is looked up when the result arrives. Nothing is shown if handleResponse
        // returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.verifyCodeCallback)) return;
        if( manager.verifyCodeCallback !=null){
            manager.verifyCodeCallback.showBeanAll(baseBean);
        }
    }
}
