package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class EmptySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    EmptySubscriber(RequestManager presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    /**
     * Discards the bean; any result handling comes only from BaseSubscriber.
     */
    @Override
    public void onNext(BaseBean bean) {
    }
}
