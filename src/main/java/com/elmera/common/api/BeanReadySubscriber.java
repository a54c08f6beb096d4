package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's applyVerifyCallback as it stands when the result arrives, not to the view
 * passed to the constructor.
 */
class BeanReadySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;

    BeanReadySubscriber(RequestManager manager, BaseView callback) {
        // ResponseObserver is an inner class of RequestManager, so its constructor must be invoked
        // on a manager instance.
        manager.super(callback);
        this.manager = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        if (RequestManager.handleResponse(manager, baseBean, manager.applyVerifyCallback)) return;

        // 加载成功
        if (manager.applyVerifyCallback != null) {
            manager.applyVerifyCallback.showBeanReady(baseBean);
        }
    }
}
