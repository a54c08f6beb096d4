package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersToZzCallback, read when the result arrives.
 */
class StaffDeleteSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager presenter;

    StaffDeleteSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Staff Staff) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, Staff, presenter.usersToZzCallback)) return;

        if (presenter.usersToZzCallback != null) {
            presenter.usersToZzCallback.showStaffDeleted(Staff);
        }
    }
}
