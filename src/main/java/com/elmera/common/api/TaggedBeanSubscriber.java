/*
 * Forwards a BaseBean result to the manager's vacationDepApplyCallback, together with a tag fixed
 * at construction, after RequestManager.handleResponse has checked it.
 */
package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

class TaggedBeanSubscriber extends RequestManager.ResponseObserver<BaseBean> {
    final RequestManager manager;
    /**
     * Handed back unchanged with the result, so results arriving on the one shared callback can be
     * told apart.
     */
    final String tag;

    TaggedBeanSubscriber(RequestManager manager, BaseView baseView, String tag) {
        manager.super(baseView);
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // The result reaches vacationDepApplyCallback only if handleResponse returns false.
        if(RequestManager.handleResponse(manager, baseBean, manager.vacationDepApplyCallback)) return;
        if(manager.vacationDepApplyCallback !=null){
            manager.vacationDepApplyCallback.showBeanMessage(baseBean,tag);
        }
    }
}
