/*
 * Lists staff fetched page by page through requestManager.fetchHrs and shows them in a
 * single-choice StaffCheckBoxAdapter. The "授权" action sends the checked ids to
 * GrantBusinessSelectActivity, and tapping a row opens UserRoleInfoActivity for that person.
 * onCreate registers the activity as requestManager.hrsCallback, the receiver for showHr, and
 * onDestroy clears it only if it is still registered. An EditSuccessEvent reloads the list.
 */
package com.elmera.hr.home2.grant;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Hr;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.hr.adapter.StaffCheckBoxAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务授权
 */
public class GrantBusinessActivity extends RefreshListViewBaseActivity<Hr.HrsBean> implements BaseView.HrLoadCallback {
    protected boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "业务授权";
    }

    @Override
    public String getRightText() {
        return "授权";
    }

    @Override
    public void onRightTextClick() {
        // staffAdapter is null until the first successful showHr, and a null from getCheckedIds
        // also counts as nothing picked, so both cases stop at the toast.
        String checkedIds = staffAdapter == null ? null : staffAdapter.getCheckedIds();
        if (checkedIds == null) {
            showToast("请选择人员");
            return;
        }
        Intent intent = new Intent(this, GrantBusinessSelectActivity.class);
        // The checked ids go under "userInfoId", and GrantBusinessSelectActivity sends that string
        // to the server as hr_id.
        intent.putExtra("userInfoId", checkedIds);
        startActivity(intent);
    }

    StaffCheckBoxAdapter<Hr.HrsBean> staffAdapter;

    @Override
    public void showHr(Hr hr) {
        if (isSuccess(hr)) {
            // Each successful load builds a new adapter, so singleChoice has to be set again every
            // time; a failed load keeps the old adapter.
            staffAdapter = new StaffCheckBoxAdapter<>(this, hr.hrs);
            staffAdapter.singleChoice = true;
            setAdapter(staffAdapter);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new GrantBusinessItemProvider(this);
    }

    @Override
    public void loadData() {
        requestManager.fetchHrs(getPageParams());
    }

    @Override
    public void onResult(Hr.HrsBean o) {
        Intent intent = new Intent(this, UserRoleInfoActivity.class);
        // The id is sent as a String because UserRoleInfoActivity reads it with getStringExtra;
        // for example, 42 becomes "42".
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
        requestManager.hrsCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if still ours, so a screen that has since taken over hrsCallback keeps
        // it.
        if (requestManager.hrsCallback == this) {
            requestManager.hrsCallback = null;
        }
    }
}
