/*
 * Lists all users page by page and opens the contract add-info screen for the tapped user.
 * loadData asks requestManager for the current page and page size with an empty first argument,
 * and showStaffList hands each page with errcode 200 to bindList. onResult passes the user's
 * userInfoId as the "userId" string extra. The activity registers as allUsersCallback in onCreate
 * and clears that slot in onDestroy only if it still points here.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView.StaffListCallback;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter2;
import com.elmera.hr.home2.contract.ContractListAddInfoActivity;

public class StaffsActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements StaffListCallback {

	@Override
	protected boolean isSearchHidden() {
		return true;
	}

	@Override
	public void onResult(Staff.UsersBean bean) {
		Intent intent = new Intent(this, ContractListAddInfoActivity.class);
		intent.putExtra("userId", "" + bean.userInfoId);
		startActivity(intent);
	}

	@Override
	public void loadData() {
		// The page and pageSize counters come from the base list activity and are sent as strings.
		requestManager.fetchAllUsers("", "" + page, "" + pageSize);
	}
	
	@Override
	public void showStaffList(Staff staffList) {
		// Pages with any other errcode are dropped without touching the list.
		if(staffList.errcode == 200) {
			bindList(new StaffListAdapter2(this, staffList.users), staffList.users);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestManager.allUsersCallback = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (requestManager.allUsersCallback == this) {
			requestManager.allUsersCallback = null;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_common_refresh_list;
	}

	@Override
	public String getTitleText() {
		return "员工列表";
	}
}
