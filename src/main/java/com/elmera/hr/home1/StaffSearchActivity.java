/*
 * Free-text staff search: search stores the keyword and, unless checkEmptyInput rejects it,
 * requests matching users for the current page. loadData repeats the last keyword for further
 * pages, and showStaffList binds the results, whose rows open StaffInfoActivity.
 */
package com.elmera.hr.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView.StaffListCallback;
import com.elmera.hr.adapter.StaffListAdapter2;

public class StaffSearchActivity extends TextSearchBaseViewActivity<Staff.UsersBean> implements StaffListCallback {
    String keyword = null;

    @Override
    public void showStaffList(Staff staff) {
        if (staff.errcode == 200) {
            bindList(new StaffListAdapter2(this, staff.users), staff.users);
        }
    }

    @Override
    public void onResult(Staff.UsersBean bean) {
        // 打开员工信息
        Intent i = new Intent(this, StaffInfoActivity.class);
        i.putExtra("userId", bean.userInfoId + "");
        startActivity(i);
    }

    @Override
    public String getSearchHint() {
        return "请输入员工姓名";
    }

    @Override
    public void search(String text) {
        // The keyword is saved before the empty check, so loadData later reuses whatever was last
        // typed, even text that checkEmptyInput rejected.
        keyword = text;
        if (checkEmptyInput(text)) {
            return;
        }
        appManager.fetchAllUsers(text, page + "", pageSize + "");
    }


    @Override
    public void loadData() {
        // keyword is null if no search has run yet.
        appManager.fetchAllUsers(keyword, page + "", pageSize + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager.allUsersCallback = this;

    }

}
