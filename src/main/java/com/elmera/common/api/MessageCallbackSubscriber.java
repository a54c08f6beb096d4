package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class MessageCallbackSubscriber extends ApiPresenter.BaseSubscriber<BaseBean> {
    final ApiPresenter presenter;

    MessageCallbackSubscriber(ApiPresenter presenter, BaseView baseView) {
        presenter.super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean messageBean) {
        // A true result from checkBean stops here; otherwise phoneLoginCallback, if still set, is
        // handed the bean through showBeanList.
        if (presenter.checkBean(messageBean, presenter.phoneLoginCallback)) {
            return;
        }
        if (presenter.phoneLoginCallback != null) {
            presenter.phoneLoginCallback.showBeanList(messageBean);
        }
    }
}
