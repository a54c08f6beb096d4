/*
 * Lists staff for the contract archive and opens one person's contracts on tap. onCreate registers
 * the screen as requestManager's contractUsersCallback, loadData requests the current page, and
 * showStaffDetail binds the returned users through StaffArchiveAdapter. The search bar leads to
 * ArchiveContractStaffSearchActivity, which opens StaffContractsActivity with the same extras.
 */
package com.elmera.hr.home3.archive;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffArchiveAdapter;
import com.elmera.hr.home3.StaffContractsActivity;

/**
 * 合同档案的员工列表
 */
public class ArchiveContractStaffsActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements BaseView.StaffDetailCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "合同档案";
    }

    @Override
    public String getSearchHint() {
        return "搜索";
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, ArchiveContractStaffSearchActivity.class);
        startActivity(intent);
    }

    /**
     * userInfoId is what StaffContractsActivity passes on to fetchUserContracts. Both values are sent as
     * Strings.
     */
    @Override
    public void onResult(Staff.UsersBean date) {
        Intent intent = new Intent(this, StaffContractsActivity.class);
        intent.putExtra("userId", "" + date.userInfoId);
        intent.putExtra("name", "" + date.username);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // The first argument is left empty and page is sent as a String, so each refresh or page
        // change repeats the same unfiltered request.
        requestManager.fetchContractUsers("", page + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate puts the receiver in place before loadData's reply can
        // be delivered to showStaffDetail.
        requestManager.contractUsersCallback = ArchiveContractStaffsActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration is cleared only if no newer instance has replaced it.
        if (requestManager.contractUsersCallback == ArchiveContractStaffsActivity.this) {
            requestManager.contractUsersCallback = null;
        }
    }


    @Override
    public void showStaffDetail(Staff staff) {
        // Any errcode other than 200, or a null users list, leaves the list as it was.
        if (staff.errcode == 200) {
            if (staff.users != null) {
                BaseItemAdapter<Staff.UsersBean> adapter = new StaffArchiveAdapter(ArchiveContractStaffsActivity.this, staff.users);
                bindList(adapter, staff.users);
            }

        }
    }
}
