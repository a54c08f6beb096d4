package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class ActionCallbackSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    ActionCallbackSubscriber(RequestManager manager, BaseView baseView) {
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean actionBean) {
        // A true result from handleResponse ends handling; otherwise logoutCallback, when set,
        // receives the bean as updated.
        if (RequestManager.handleResponse(manager, actionBean, manager.logoutCallback)) {
            return;
        }
        if (manager.logoutCallback != null) {
            manager.logoutCallback.showBeanUpdated(actionBean);
        }
    }
}
