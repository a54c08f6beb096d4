package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersToRzCallback, read when the result arrives.
 */
class StaffSaveSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffSaveSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff staff) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, staff, manager.usersToRzCallback)) return;

        if (manager.usersToRzCallback != null) {
            manager.usersToRzCallback.showStaffSaved(staff);
        }
    }
}
