package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's applyVerifyCallback as it stands when the result arrives, not to the view
 * passed to the constructor.
 */
class BeanReadyObserver extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager presenter;

    BeanReadyObserver(RequestManager manager, BaseView callback) {
        manager.super(callback);
        presenter = manager;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // When checkResult returns true, handling stops here and applyVerifyCallback receives nothing.
        if (RequestManager.handleResponse(presenter, baseBean, presenter.applyVerifyCallback)) return;

        // 加载成功
        if (presenter.applyVerifyCallback != null) {
            presenter.applyVerifyCallback.showBeanReady(baseBean);
        }
    }
}
