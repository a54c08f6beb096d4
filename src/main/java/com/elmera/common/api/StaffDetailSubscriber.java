package com.elmera.common.api;

import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;

/**
 * Delivers to the manager's contractUsersCallback, read when the result arrives.
 */
class StaffDetailSubscriber extends RequestManager.ResponseObserver<Staff> {
    final RequestManager presenter;

    StaffDetailSubscriber(RequestManager presenter, BaseView view) {
        presenter.super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Staff Staff) {
        // When checkResult returns true, handling stops and showStaffDetail is not called.
        if (RequestManager.handleResponse(presenter, Staff, presenter.contractUsersCallback)) return;

        // 加载成功
        if (presenter.contractUsersCallback != null) {
            presenter.contractUsersCallback.showStaffDetail(Staff);
        }
    }
}
