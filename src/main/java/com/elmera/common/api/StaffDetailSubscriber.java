package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's contractUsersCallback, read when the result arrives.
 */
class StaffDetailSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffDetailSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff staff) {
        // When handleResponse returns true, handling stops and showStaffDetail is not called.
        if (RequestManager.handleResponse(manager, staff, manager.contractUsersCallback)) return;

        // 加载成功
        if (manager.contractUsersCallback != null) {
            manager.contractUsersCallback.showStaffDetail(staff);
        }
    }
}
