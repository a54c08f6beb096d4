package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's usersToRzCallback, read when the result arrives.
 */
class StaffSaveSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager presenter;

    StaffSaveSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Staff Staff) {
        // When checkResult returns true, handling stops and the callback gets nothing.
        if (RequestManager.handleResponse(presenter, Staff, presenter.usersToRzCallback)) return;

        if (presenter.usersToRzCallback != null) {
            presenter.usersToRzCallback.showStaffSaved(Staff);
        }
    }
}
