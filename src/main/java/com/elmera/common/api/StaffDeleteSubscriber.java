package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersToZzCallback, read when the result arrives.
 */
class StaffDeleteSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffDeleteSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff staff) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, staff, manager.usersToZzCallback)) return;

        if (manager.usersToZzCallback != null) {
            manager.usersToZzCallback.showStaffDeleted(staff);
        }
    }
}
