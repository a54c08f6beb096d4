/*
 * Department picker that posts the chosen department's name and id as a DepartmentEvent on the
 * default EventBus, then closes, instead of returning a result to its caller.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.bean.Department;
import com.elmera.common.event.DepartmentEvent;
import com.elmera.hr.home1.DepartmentNamesActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplyAccCheckDepartmentNamesActivity extends DepartmentNamesActivity {
    @Override
    public void onResult(Department.DepartmentsBean department) {
        EventBus.getDefault().post(new DepartmentEvent(department.name, department.departmentId));
        finish();
    }

}
