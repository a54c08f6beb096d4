package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersToContractCallback, read when the result arrives.
 */
class StaffFetchSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager manager;

    StaffFetchSubscriber(RequestManager manager, BaseView view) {
        manager.super(view);
        this.manager = manager;
    }

    @Override
    public void onNext(Staff staff) {
        // When handleResponse returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(manager, staff, manager.usersToContractCallback)) return;

        if (manager.usersToContractCallback != null) {
            manager.usersToContractCallback.showStaffFetched(staff);
        }
    }
}
