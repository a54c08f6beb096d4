/*
 * Shows staff birthdays for the current month in the shared refresh list. onCreate registers the
 * activity as birthdaysCallback, loadData asks for that month with the page parameters, and
 * showStaffSaveAll binds the returned users. Tapping a row opens StaffBirthdayInfoActivity, and
 * the search button opens the month-search screen.
 */
package com.elmera.hr.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView.StaffSaveAllCallback;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter2;

import java.util.Map;

public class StaffBirthdayActivity extends RefreshListViewBaseActivity<Staff.UsersBean> implements StaffSaveAllCallback {


    /**
     * Rows get their name and birthday text from StaffBirthdayRowInfo.
     */
    @Override
    protected BaseItemAdapter.ItemTextProvider<Staff.UsersBean> getTextProvider() {
        return new StaffBirthdayRowInfo(this);
    }


    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, StaffBirthdaySearchActivity.class));
    }

    @Override
    public void onResult(Staff.UsersBean bean) {
        Intent i = new Intent(this, StaffBirthdayInfoActivity.class);
        // userInfoId is turned into a String because the info screen reads it with getStringExtra.
        i.putExtra("userId", bean.userInfoId + "");
        startActivity(i);
    }


    @Override
    public String getTitleText() {
        return "员工生日";
    }


    @Override
    public void loadData() {
        Map<String, String> map = getPageParams();
        // Always the month from DateTimePickers.currentMonth, so every page of this list is for
        // the same month.
        map.put("month", DateTimePickers.currentMonth() + "");
        requestManager.fetchBirthdays(map);
    }

    @Override
    public void showStaffSaveAll(Staff staff) {
        // Nothing is bound unless errcode is 200.
        if (staff.errcode == 200) {
            bindList(new StaffListAdapter2(this, staff.users), staff.users);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the results of fetchBirthdays through showStaffSaveAll.
        requestManager.birthdaysCallback = this;
    }

    protected void onDestroy() {
        super.onDestroy();
        // Clears birthdaysCallback only if no other screen has replaced it since.
        if (requestManager.birthdaysCallback == this) {
            requestManager.birthdaysCallback = null;
        }
    }
}
