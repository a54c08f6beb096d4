package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's orderCallback as it stands when the result arrives, not to the view
 * passed to the constructor.
 */
class BeanReadySubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    BeanReadySubscriber(RequestManager manager, BaseView callback) {
        // BaseSubscriber is an inner class of RequestManager, so its constructor must be invoked
        // on a manager instance.
        manager.super(callback);
        presenter = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        if (RequestManager.handleResponse(presenter, baseBean, presenter.orderCallback)) return;

        // 加载成功
        if (presenter.orderCallback != null) {
            presenter.orderCallback.showBeanReady(baseBean);
        }
    }
}
