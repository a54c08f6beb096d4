package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's grantRoleCallback, read at delivery time, not to the constructor's
 * view.
 */
class BeanSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BeanSubscriber(RequestManager manager, BaseView callback) {
        manager.super(callback);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // When handleResponse returns true, handling stops and showBeanItem is not called.
        if (RequestManager.handleResponse(manager, baseBean, manager.grantRoleCallback)) return;

        // 加载成功
        if (manager.grantRoleCallback != null) {
            manager.grantRoleCallback.showBeanItem(baseBean);
        }
    }
}
