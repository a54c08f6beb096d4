/*
 * Shows a refreshable staff list from fetchUsersToZz, with the search bar hidden and trial expiry
 * columns. Tapping a person opens ZzEndDateCheckActivity. onCreate registers this activity as
 * usersToZzCallback, so the reply arrives in showStaffDeleted, which swaps in a new
 * StaffListAdapter over the returned users. The right title icon opens the zzhtsxspTips popup.
 */
package com.elmera.hr.home2.enddate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter;

public class ZzEndDateActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements BaseView.StaffDeleteCallback {

    @Override
    public String getTitleText() {
        return "转正审批";
    }

    @Override
    protected boolean isSearchHidden() {
        return true;//不需要搜索模块
    }

    @Override
    public int getLayoutId() {
        return com.elmera.common.R.layout.activity_common_refresh_list;
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return StaffListAdapter.createTrialExpiryColumns();
    }

    @Override
    public void onResult(Staff.UsersBean item) {

        Intent intent = new Intent(this, ZzEndDateCheckActivity.class);

        // The key is "userId" but the value comes from userInfoId. ZzEndDateCheckActivity reads
        // this key and passes the value to fetchUserInfo.
        intent.putExtra("userId", "" + item.userInfoId);

        startActivity(intent);
    }

    @Override
    public void showStaffDeleted(Staff response) {
        // If isSuccess rejects the response, the previous adapter stays, so the list keeps its
        // earlier rows.
        if(isSuccess(response)) {
            setAdapter(new StaffListAdapter(this, response.users));
        }
    }

    @Override
    public void loadData() {
        requestManager.fetchUsersToZz();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered after super.onCreate. This overwrites any usersToZzCallback registered
        // earlier.
        requestManager.usersToZzCallback = this;
    }

    @Override
    public void onTitleRightImageClick(View view) {

        showPopup(view, requestManager.options.zzhtsxspTips);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }
}
