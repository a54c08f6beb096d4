/*
 * Staff picker for the add form. loadData fetches users 20 per page, and showStaffList binds them
 * when errcode is 200. Tapping a row requests that user's full record; showUserRoot then closes
 * this screen and posts a StaffEvent carrying the user, which PostChangeAddActivity handles. Both
 * callbacks are set in onCreate and cleared in onDestroy only if they still point here.
 */
package com.elmera.hr.home2.post;

import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter2;
import com.elmera.hr.event.StaffEvent;

import org.greenrobot.eventbus.EventBus;

public class PostStaffsActivity extends RefreshListViewBaseActivity<Staff.UsersBean>
    implements BaseView.StaffListCallback, BaseView.UserRootCallback{
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        final String title = getIntent().getStringExtra("title");
        // A default title is used when no "title" extra was passed.
        return title != null ? title : "未转正员工";
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void showUserRoot(UserRoot userRoot) {
        // The event is posted after finish is called, and the add form receives it. If
        // userRoot.user is null it is posted as is, which makes the add form hide its edit area.
        finish();
        StaffEvent event = new StaffEvent();
        event.user = userRoot.user;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResult(Staff.UsersBean obj) {
        // The id is sent as text, so userInfoId 42 becomes "42"; the reply arrives in
        // showUserRoot.
        requestManager.fetchUserInfo(obj.userInfoId + "");
    }

    @Override
    public void loadData() {
        // The first argument is an empty string, the page number is sent as text, and the page
        // size is fixed at "20".
        requestManager.fetchAllUsers("",  page + "", "20");
    }

    @Override
    public void showStaffList(Staff staff) {
        // Any errcode other than 200 leaves the current list unchanged.
        if (staff.errcode == 200)
            bindList(new StaffListAdapter2(this, staff.users), staff.users);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.allUsersCallback = this;
        requestManager.userInfoCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each callback is cleared only if it still refers to this instance, so a newer picker
        // that registered itself keeps its callbacks.
        if (requestManager.allUsersCallback == this)
            requestManager.allUsersCallback = null;
        if (requestManager.userInfoCallback == this)
            requestManager.userInfoCallback = null;
    }
}
