/*
 * Department picker for the add form. It lists departments using name-only rows. When one is
 * tapped, it posts a DepartmentEvent with that department's name and id, which
 * PostChangeAddActivity receives, and then closes.
 */
package com.elmera.hr.home2.post;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Department;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.hr.home1.DepartmentNamesActivity;

import org.greenrobot.eventbus.EventBus;

public class PostChangeDepartNamesActivity extends DepartmentNamesActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new PostChangeDepartNamesAdapter(this);
    }

    @Override
    public void onResult(Department.DepartmentsBean bean) {
        EventBus.getDefault().post(new DepartmentEvent(bean.name,bean.departmentId));
        // The event is posted before finish, so the add form already has the choice when it is
        // shown again.
        finish();
    }
}
