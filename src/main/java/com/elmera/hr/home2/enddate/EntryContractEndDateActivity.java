/*
 * Lists staff who are due an entry contract and opens EntryContractCheckActivity for the tapped
 * row. onCreate registers this screen as usersToRzCallback, and loadData requests the list. The
 * response reaches showStaffSaved, which builds the adapter. onDestroy releases the callback only
 * if it still points here.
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

public class EntryContractEndDateActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements BaseView.StaffSaveCallback {

    @Override
    public void onResult(Staff.UsersBean user) {
        // The target form submits with for_type "1", the entry-contract type.
        Intent intent = new Intent(this, EntryContractCheckActivity.class);
        // The id goes out as a String because the form reads it with getStringExtra.
        intent.putExtra("userInfoId", user.userInfoId + "");
        startActivity(intent);
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return StaffListAdapter.createEntryColumns();
    }

    @Override
    public void showStaffSaved(Staff entity) {
        // On a failed response the current adapter stays, so the list keeps what it last showed.
        if (isSuccess(entity)) {
            setAdapter(new StaffListAdapter(this, entity.users));
        }
    }

    @Override
    public void loadData() {
        // The response comes back through usersToRzCallback, set in onCreate, and lands in
        // showStaffSaved.
        requestManager.fetchUsersToRz();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.usersToRzCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that registered itself later keeps its callback.
        if (requestManager.usersToRzCallback == this) {
            requestManager.usersToRzCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return com.elmera.common.R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "入职合同时效审批";
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public void onTitleRightImageClick(View v) {
        // The help icon shows the entry-contract tips text from requestManager.options.
        showPopup(v, requestManager.options.rzhtsxspTips);
    }
}
