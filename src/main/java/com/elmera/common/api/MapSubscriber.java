package com.elmera.common.api;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;

import java.util.Map;

class MapSubscriber extends RequestManager.ResponseObserver<Map<String, Object>> {
    final RequestManager manager;

    MapSubscriber(RequestManager manager, BaseView baseView) {
        // ResponseObserver is an inner class of RequestManager, so this qualified super call makes
        // manager its enclosing instance.
        manager.super(baseView);
        this.manager = manager;
    }

    @Override
    public void onNext(Map<String, Object> map) {
        BaseBean baseBean = manager.parseBaseBean(map);
        // Converted only so handleResponse can run; showMap still receives the raw map.
        if(RequestManager.handleResponse(manager, baseBean, manager.userContractsCallback)) return;

        if(manager.userContractsCallback !=null){
            manager.userContractsCallback.showMap(map);
        }
    }
}
