package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class BaseBeanHandlerSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BaseBeanHandlerSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }
    @Override
    public void onNext(BaseBean baseBean) {
        // accApplyCallback is read from the manager when the result arrives. A null callback drops the
        // result.
        if(RequestManager.handleResponse(manager, baseBean, manager.accApplyCallback)) return;
        if( manager.accApplyCallback !=null){
            manager.accApplyCallback.showBeanFetched(baseBean);
        }
    }
}
