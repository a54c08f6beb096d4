package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's allUsersCallback, read when the result arrives.
 */
class StaffListSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager presenter;

    StaffListSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Staff Staff) {
        // When checkResult returns true, handling stops and showStaffList is not called.
        if (RequestManager.handleResponse(presenter, Staff, presenter.allUsersCallback)) return;

        // 加载成功
        if (presenter.allUsersCallback != null) {
            presenter.allUsersCallback.showStaffList(Staff);
        }
    }
}
