package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class EmptySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    EmptySubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    /**
     * Discards the bean; any result handling comes only from ResponseObserver.
     */
    @Override
    public void onNext(BaseBean bean) {
    }
}
