/*
 * Lists departments in the shared refresh-list screen with search hidden. onCreate registers the
 * activity as departmentsCallback, loadData requests the departments, and showDepartment binds
 * them; a tapped row opens StaffNamesActivity for that department.
 */
package com.elmera.hr.home1;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Department;
import com.elmera.common.callback.BaseView.DepartmentCallback;
import com.elmera.hr.R;
import com.elmera.hr.adapter.DepartmentAdapter;

public class DepartmentNamesActivity extends RefreshListViewBaseActivity<Department.DepartmentsBean> implements DepartmentCallback {

    @Override
    public void onResult(Department.DepartmentsBean bean) {
        // The whole bean goes in extra "bean"; StaffNamesActivity reads it back as a Serializable
        // to get its title and department_id.
        Intent i = new Intent(this, StaffNamesActivity.class);
        i.putExtra("bean", bean);
        startActivity(i);
    }

    @Override
    public String getTitleText() {
        return "部门列表";
    }

    @Override
    public void showDepartment(Department department) {
        // Any errcode other than 200 is ignored and the current list stays as it was.
        if (department.errcode == 200) {
            bindList(new DepartmentAdapter(this, department.departments), department.departments);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public void loadData() {
        requestManager.fetchDepartments();
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives the results of fetchDepartments.
        requestManager.departmentsCallback = this;
    }

    protected void onDestroy() {
        super.onDestroy();
        // Only clears the callback if no later screen has replaced it.
        if (requestManager.departmentsCallback == this) {
            requestManager.departmentsCallback = null;
        }
    }


}
