/*
 * Lists the staff of one department, passed in as extra "bean", in the shared refresh list with
 * name search. loadData pages through fetchDepartmentUsers with the department id, and
 * showStaffLoaded binds the users. Tapping a row opens the staff profile, while the adapter's
 * item-click callback keeps that person's phone number and asks in a dialog whether to call it.
 */
package com.elmera.hr.home1;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Department;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView.StaffLoadCallback;
import com.elmera.hr.R;
import com.elmera.hr.adapter.StaffListAdapter2;

import java.util.Map;

public class StaffNamesActivity extends RefreshListViewBaseActivity implements StaffLoadCallback, StaffListAdapter2.ItemClickListener {
    protected Department.DepartmentsBean department;
    /**
     * Phone number from the last item click, kept so the call can still be placed once call
     * permission is granted.
     */
    private String selectedPhone;

    @Override
    public void onResult(Object row) {
        // The base list is used as a raw type here, so rows arrive as Object and are cast to
        // Staff.UsersBean.
        Staff.UsersBean bean = (Staff.UsersBean) row;
        openStaffInfo(bean);
    }

    private void showCallDialog(final String phoneNumber) {
        // Confirm calls callPhone through CallConfirmListener; cancel has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle("是否呼叫" + phoneNumber + "？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new CallConfirmListener(this, phoneNumber)).setNegativeButton("取消", null).show();
    }

    @Override
    public void onCallPermissionGranted() {
        // Uses selectedPhone, not a parameter, so it dials the number from the latest item click.
        callPhone(selectedPhone);
    }


    @Override
    public String getSearchHint() {
        return "找人";
    }

    @Override
    public void onItemClick(Staff.UsersBean bean) {
        selectedPhone = bean.phoneNum;
        showCallDialog(selectedPhone);
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, StaffSearchActivity.class));
    }


    public void openStaffInfo(Staff.UsersBean bean) {
        Intent i = new Intent(this, StaffInfoActivity.class);
        i.putExtra("userId", bean.userInfoId + "");
        startActivity(i);
    }

    @Override
    public String getTitleText() {
        return department.name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public void loadData() {
        Map<String, String> params = getPageParams();
        params.put("department_id", department.departmentId + "");
        requestManager.fetchDepartmentUsers(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // department is set before super.onCreate because getTitleText and loadData both
        // dereference it.
        department = (Department.DepartmentsBean) getIntent().getSerializableExtra("bean");
        super.onCreate(savedInstanceState);
        requestManager.departmentUsersCallback = this;
    }

    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.departmentUsersCallback == this) {
            requestManager.departmentUsersCallback = null;
        }
    }

    @Override
    public void showStaffLoaded(Staff staff) {
        if (staff.errcode == 200) {
            StaffListAdapter2 adapter = new StaffListAdapter2(this, staff.users);
            adapter.itemClickListener = this;
            bindList(adapter, staff.users);
        }
    }

}
