package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's commentCallback, read when the result arrives.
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
        if (RequestManager.handleResponse(presenter, Staff, presenter.commentCallback)) return;

        if (presenter.commentCallback != null) {
            presenter.commentCallback.showStaffUpdated(Staff);
        }
    }
}
