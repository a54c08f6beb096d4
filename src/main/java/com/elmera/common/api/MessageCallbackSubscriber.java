package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class MessageCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    MessageCallbackSubscriber(RequestManager presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean messageBean) {
        // A true result from checkBean stops here; otherwise resetPasswordCallback, if still set, is
        // handed the bean through showBeanList.
        if (RequestManager.handleResponse(presenter, messageBean, presenter.resetPasswordCallback)) {
            return;
        }
        if (presenter.resetPasswordCallback != null) {
            presenter.resetPasswordCallback.showBeanList(messageBean);
        }
    }
}
