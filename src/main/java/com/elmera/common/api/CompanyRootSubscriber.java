/*
 * Delivers a CompanyRoot result to the manager's companyInfoCallback through showCompany, once
 * RequestManager.handleResponse has returned false.
 */
package com.elmera.common.api;

import com.elmera.common.bean.CompanyRoot;
import com.elmera.common.callback.BaseView;

class CompanyRootSubscriber extends RequestManager.ResponseObserver<CompanyRoot> {
    final RequestManager manager;

    CompanyRootSubscriber(RequestManager manager, BaseView baseView) {
        // The qualified super call binds this observer to manager as its enclosing instance.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(CompanyRoot baseBean) {
        // companyInfoCallback is read at delivery time. Nothing is shown if handleResponse returns true.
        if(RequestManager.handleResponse(manager, baseBean, manager.companyInfoCallback)) return;
        if( manager.companyInfoCallback !=null){
            manager.companyInfoCallback.showCompany(baseBean);
        }
    }
}
