package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class DataCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    DataCallbackSubscriber(RequestManager presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // A true result from checkBean ends handling here; otherwise changePasswordCallback, when set,
        // receives the bean as deleted.
        if (RequestManager.handleResponse(presenter, baseBean, presenter.changePasswordCallback)) {
            return;
        }
        if (presenter.changePasswordCallback != null) {
            presenter.changePasswordCallback.showBeanDeleted(baseBean);
        }
    }
}
