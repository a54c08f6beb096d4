/*
 * Lists staff whose contracts are due for renewal and opens a renewal edit form for the row the
 * user taps. onCreate registers this screen as requestManager.usersToContractCallback. loadData
 * then requests the list, and the response reaches showStaffFetched, which builds the adapter. A
 * tap passes the person's userInfoId on to the edit form.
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

public class ContractContinueEndDateActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements BaseView.StaffFetchCallback {

    @Override
    public void onResult(Staff.UsersBean user) {
        // The target form hides its entry-date section and submits with for_type "3", unlike the
        // entry-contract list's target.
        Intent intent = new Intent(this, EntryContractCheckNoEntryDataActivity.class);
        // The id goes out as a String because the form reads it back with getStringExtra.
        intent.putExtra("userInfoId", user.userInfoId + "");
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return StaffListAdapter.createEntryColumns();
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public void loadData() {
        // The response arrives through usersToContractCallback, which onCreate points at this screen, and
        // lands in showStaffFetched.
        requestManager.fetchUsersToContract();
    }

    @Override
    public void showStaffFetched(Staff entity) {
        // On a failed response the current adapter is left in place, so the list keeps what it
        // last showed.
        if (isSuccess(entity)) {
            setAdapter(new StaffListAdapter(this, entity.users));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this assignment the list response has no receiver and showStaffFetched is never
        // called.
        requestManager.usersToContractCallback = this;
    }

    @Override
    public int getLayoutId() {
        return com.elmera.common.R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "合同续期时效审批";
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public void onTitleRightImageClick(View v) {
        // The help icon shows the renewal tips text held in requestManager.options.
        showPopup(v, requestManager.options.htxqsxspTips);
    }
}
