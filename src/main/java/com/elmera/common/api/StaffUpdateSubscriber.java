package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersForCallback, read when the result arrives.
 */
class StaffUpdateSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager presenter;

    StaffUpdateSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Staff Staff) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, Staff, presenter.usersForCallback)) return;

        if (presenter.usersForCallback != null) {
            presenter.usersForCallback.showStaffUpdated(Staff);
        }
    }
}
