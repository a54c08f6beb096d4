package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's allUsersCallback, read when the result arrives.
 */
class StaffListSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffListSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff staff) {
        // When handleResponse returns true, handling stops and showStaffList is not called.
        if (RequestManager.handleResponse(manager, staff, manager.allUsersCallback)) return;

        // 加载成功
        if (manager.allUsersCallback != null) {
            manager.allUsersCallback.showStaffList(staff);
        }
    }
}
