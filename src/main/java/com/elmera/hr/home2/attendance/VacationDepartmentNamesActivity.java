/*
 * Department picker for a company-arranged leave. Tapping a department opens
 * VacationStaffsActivity for it; staff chosen there come back as a DepartmentEvent and are copied
 * onto the matching selected department. Pressing "完成" closes the screen and posts a
 * DepartmentsEvent with the adapter's selected departments, which the add form turns into names
 * and ids.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Department;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.hr.event.DepartmentsEvent;
import com.elmera.hr.home1.DepartmentNamesActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择休假的部门列表
 */
public class VacationDepartmentNamesActivity extends DepartmentNamesActivity{

    @Override
    public String getRightText() {
        return "完成";
    }

    @Override
    public void onRightTextClick() {
        finish();
        DepartmentsEvent event = new DepartmentsEvent();
        // Without an adapter the event carries a null list, which the add form ignores.
        event.departmentsBeanList = adapter == null ? null : adapter.getSelectedItems();
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data is loaded once, at creation, because refreshing is disabled below.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void departmentEvent(DepartmentEvent event) {
        Department.DepartmentsBean department = event.departmentsBean;
        // An event without a user list changes nothing.
        if (department.usersBeanList == null) return;
        if (adapter != null) {
            List<Department.DepartmentsBean> departments = adapter.getSelectedItems();
            if (departments == null) return;
            for (Department.DepartmentsBean item : departments) {
                // Departments are matched by departmentId with ==, and only departments already
                // selected here receive the user list.
                if (item.departmentId == department.departmentId) {
                    item.usersBeanList = department.usersBeanList;
                }
            }
            // The list is refreshed so the rows show the updated users.
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onResult(Department.DepartmentsBean dep) {
        Intent intent = new Intent(this, VacationStaffsActivity.class);
        intent.putExtra("bean", dep);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new VacationDepartmentItemMapper(this);
    }

}
