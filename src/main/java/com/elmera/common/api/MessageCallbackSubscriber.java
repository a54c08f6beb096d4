package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class MessageCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    MessageCallbackSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean messageBean) {
        // A true result from handleResponse stops here; otherwise resetPasswordCallback, if still set, is
        // handed the bean through showBeanList.
        if (RequestManager.handleResponse(manager, messageBean, manager.resetPasswordCallback)) {
            return;
        }
        if (manager.resetPasswordCallback != null) {
            manager.resetPasswordCallback.showBeanList(messageBean);
        }
    }
}
