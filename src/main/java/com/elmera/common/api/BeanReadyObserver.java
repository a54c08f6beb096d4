package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's applyVerifyCallback as it stands when the result arrives, not to the view
 * passed to the constructor.
 */
class BeanReadyObserver extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BeanReadyObserver(RequestManager manager, BaseView callback) {
        manager.super(callback);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // When handleResponse returns true, handling stops here and applyVerifyCallback receives nothing.
        if (RequestManager.handleResponse(manager, baseBean, manager.applyVerifyCallback)) return;

        // 加载成功
        if (manager.applyVerifyCallback != null) {
            manager.applyVerifyCallback.showBeanReady(baseBean);
        }
    }
}
