package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class DataCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    DataCallbackSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // A true result from handleResponse ends handling here; otherwise changePasswordCallback, when set,
        // receives the bean as deleted.
        if (RequestManager.handleResponse(manager, baseBean, manager.changePasswordCallback)) {
            return;
        }
        if (manager.changePasswordCallback != null) {
            manager.changePasswordCallback.showBeanDeleted(baseBean);
        }
    }
}
