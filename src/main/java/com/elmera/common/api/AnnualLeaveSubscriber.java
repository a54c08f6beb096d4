package com.elmera.common.api;

import com.elmera.common.bean.AnnualLeave;
import com.elmera.common.callback.BaseView;

class AnnualLeaveSubscriber extends RequestManager.ResponseObserver<AnnualLeave> {
    final RequestManager manager;
    final int vacationType;

    AnnualLeaveSubscriber(RequestManager manager, BaseView baseView, int vacationType) {
        manager.super(baseView);
        this.manager = manager;
        // The vacation type captured here is handed back unchanged with the result.
        this.vacationType = vacationType;
    }

    @Override
    public void onNext(AnnualLeave baseBean) {
        // annualLeaveCallback is read at delivery time; handleResponse returning true skips it.
        if(RequestManager.handleResponse(manager, baseBean, manager.annualLeaveCallback)) return;
        if( manager.annualLeaveCallback !=null){
            manager.annualLeaveCallback.showAnnualLeave(baseBean,vacationType);
        }
    }
}
