/*
 * Lists users fetched by fetchUsersFor with "grant" and the page parameters, 20 per page, in a
 * SelectableUserAdapter. The "授权" action sends the selected ids to GrantSelectActivity, and
 * tapping a row opens UserRoleInfoActivity. onCreate registers the activity as
 * requestManager.usersForCallback, and onDestroy clears it only if it is still registered. An
 * EditSuccessEvent reloads the list.
 */
package com.elmera.hr.home2.grant;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.hr.adapter.SelectableUserAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户授权
 */
public class GrantUserActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements BaseView.StaffUpdateCallback {
    protected boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "角色授权";
    }

    @Override
    public String getRightText() {
        return "授权";
    }

    @Override
    public void onRightTextClick() {
        // userAdapter is null until the first successful load, and a null from getSelectedIds also
        // means nobody is selected; both cases stop at the toast.
        String checkedIds = userAdapter == null ? null : userAdapter.getSelectedIds();
        if (checkedIds == null) {
            showToast("请选择人员");
            return;
        }
        Intent intent = new Intent(this, GrantSelectActivity.class);
        // The key is the plural "userInfoIds", which is the name GrantSelectActivity reads.
        intent.putExtra("userInfoIds", checkedIds);
        startActivity(intent);
    }

    {
        // This initializer runs when the activity is built, so the inherited pageSize is 20 before
        // onCreate and before the first loadData.
        pageSize = 20;
    }

    SelectableUserAdapter userAdapter;

    @Override
    public void showStaffUpdated(Staff staff) {
        if (isSuccess(staff)) {
            // Each successful reply replaces userAdapter, so selections are always read from the
            // list on screen.
            userAdapter = new SelectableUserAdapter(this, staff.users);
            bindList(userAdapter, staff.users);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new GrantUserItemProvider(this);
    }

    @Override
    public void loadData() {
        requestManager.fetchUsersFor("grant", getPageParams());
    }

    @Override
    public void onResult(Staff.UsersBean o) {
        Intent intent = new Intent(this, UserRoleInfoActivity.class);
        // The id is sent as a String because UserRoleInfoActivity reads it with getStringExtra.
        intent.putExtra("userInfoId", o.userInfoId + "");
        startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editSuccessEvent(EditSuccessEvent event) {
        // Reloads the list when an edit is posted elsewhere; delivered on the main thread
        // because it touches views.
        startRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.usersForCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if still ours, so a screen that has since taken over usersForCallback keeps
        // it.
        if (requestManager.usersForCallback == this) {
            requestManager.usersForCallback = null;
        }
    }
}
