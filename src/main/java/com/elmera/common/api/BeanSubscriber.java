package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's grantRoleCallback, read at delivery time, not to the constructor's
 * view.
 */
class BeanSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    BeanSubscriber(RequestManager manager, BaseView callback) {
        manager.super(callback);
        presenter = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // When checkResult returns true, handling stops and showBeanItem is not called.
        if (RequestManager.handleResponse(presenter, baseBean, presenter.grantRoleCallback)) return;

        // 加载成功
        if (presenter.grantRoleCallback != null) {
            presenter.grantRoleCallback.showBeanItem(baseBean);
        }
    }
}
