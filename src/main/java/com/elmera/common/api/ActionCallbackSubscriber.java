package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class ActionCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    ActionCallbackSubscriber(RequestManager presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean actionBean) {
        // A true result from checkBean ends handling; otherwise logoutCallback, when set,
        // receives the bean as updated.
        if (RequestManager.handleResponse(presenter, actionBean, presenter.logoutCallback)) {
            return;
        }
        if (presenter.logoutCallback != null) {
            presenter.logoutCallback.showBeanUpdated(actionBean);
        }
    }
}
