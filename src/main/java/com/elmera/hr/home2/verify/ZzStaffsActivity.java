/*
 * Lists the staff returned by fetchUsersToZz and returns one to ZzAddActivity's staffEvent
 * subscriber. Choosing a row requests that user's info by userInfoId. showUserRoot then closes
 * this screen and posts a StaffEvent with the returned user on the default EventBus. onCreate
 * registers this screen as usersToZzCallback and userInfoCallback, and onDestroy clears each only
 * if it still points here.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter2;
import com.elmera.hr.event.StaffEvent;

import org.greenrobot.eventbus.EventBus;

public class ZzStaffsActivity
        extends RefreshListViewBaseActivity<Staff.UsersBean>
        implements BaseView.StaffDeleteCallback,
        BaseView.UserRootCallback {

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void showUserRoot(UserRoot root) {
        // finish only schedules the close, so the post after it still reaches subscribers. The
        // event's user may be null, in which case staffEvent hides its buttons.
        finish();
        StaffEvent event = new StaffEvent();
        event.user = root.user;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResult(Staff.UsersBean user) {
        // Concatenation turns the id into text, so an id of 15 becomes "15".
        requestManager.fetchUserInfo("" + user.userInfoId);
    }

    @Override
    public void showStaffDeleted(Staff staff) {
        // The list is bound only when errcode is 200; any other code leaves the current list in
        // place.
        if (staff.errcode == 200) {
            bindList(new StaffListAdapter2(this, staff.users), staff.users);
        }
    }

    @Override
    public void loadData() {
        requestManager.fetchUsersToZz();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.usersToZzCallback = this;
        requestManager.userInfoCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.usersToZzCallback == this) {
            requestManager.usersToZzCallback = null;
        }
        if (requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

     @Override
     public String getTitleText() {
         return "未转正员工";
     }

}
