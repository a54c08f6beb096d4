/*
 * Receives a UserApplyRoot result for a request made through RequestManager.
 * RequestManager.handleResponse sees it first, and the manager's callback field is read only when
 * the result arrives.
 */
package com.elmera.common.api;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

class UserApplyRootListSubscriber extends RequestManager.ResponseObserver<UserApplyRoot> {
    final RequestManager manager;

    UserApplyRootListSubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call makes manager the enclosing instance of this inner
        // ResponseObserver.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(UserApplyRoot baseBean) {
        // Goes to applyDetailSummaryCallback.showUserApplyEdit. Nothing is shown if handleResponse returns true or
        // the callback is null.
        if(RequestManager.handleResponse(manager, baseBean, manager.applyDetailSummaryCallback)) return;
        if( manager.applyDetailSummaryCallback !=null){
            manager.applyDetailSummaryCallback.showUserApplyEdit(baseBean);
        }
    }
}
