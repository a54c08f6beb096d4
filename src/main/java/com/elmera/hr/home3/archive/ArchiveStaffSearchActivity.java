/*
 * Searches all staff by name and opens the chosen person's archive record. onCreate registers the
 * screen as appManager's allUsersCallback. search stores the text and requests the current page,
 * loadData repeats the request with the stored keyword, and showStaffList binds the users through
 * StaffArchiveAdapter.
 */
package com.elmera.hr.home3.archive;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.adapter.StaffArchiveAdapter;

public class ArchiveStaffSearchActivity extends TextSearchBaseViewActivity<Staff.UsersBean> implements BaseView.StaffListCallback {

    @Override
    public String getSearchHint() {
        return "请输入员工姓名";
    }

    @Override
    public void onResult(Staff.UsersBean date) {
        Intent intent = new Intent(this, ArchiveStaffInfoActivity.class);
        intent.putExtra("userId", "" + date.userInfoId);
        intent.putExtra("showBottomBtn", false);
        startActivity(intent);
    }


    /**
     * This keeps the last search text so loadData can repeat it; it stays null until search runs.
     */
    String searchKeyword = null;

    @Override
    public void loadData() {
        appManager.fetchAllUsers(searchKeyword, page + "", pageSize + "");
    }

    @Override
    public void search(String text) {
        searchKeyword = text;
        // The keyword is stored before the empty-input check, so loadData can still use it even
        // when search returns early.
        if (checkEmptyInput(text)) return;
        appManager.fetchAllUsers(text, page + "", pageSize + "");
    }


    @Override
    public void showStaffList(Staff staff) {
        // Only an errcode of 200 rebinds the list.
        if (staff.errcode == 200) {
            bindList(new StaffArchiveAdapter(ArchiveStaffSearchActivity.this, staff.users), staff.users);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen as the receiver for fetchAllUsers results before any search
        // runs.
        appManager.allUsersCallback = ArchiveStaffSearchActivity.this;
    }
}
