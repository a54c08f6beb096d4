/*
 * Supplies row texts for the department picker. The department name goes on the left, and the
 * right shows a count of the department's users whose checkBox flag is set. Every other slot is an
 * empty string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Department;
import com.elmera.common.bean.Staff;

import java.util.Iterator;
import java.util.List;

class VacationDepartmentItemMapper implements BaseItemAdapter.ItemTextProvider<Department.DepartmentsBean> {
    final VacationDepartmentNamesActivity activity;
    VacationDepartmentItemMapper(VacationDepartmentNamesActivity vacationDepartmentNamesActivity) {
        this.activity = vacationDepartmentNamesActivity;
    }

    @Override
    public String getLeft1(Department.DepartmentsBean departmentsBean) {
        return departmentsBean.name;
    }

    @Override
    public String getLeft2(Department.DepartmentsBean departmentsBean) {
        return "";
    }

    @Override
    public String getLeft3(Department.DepartmentsBean departmentsBean) {
        return "";
    }

    @Override
    public String getRight1(Department.DepartmentsBean departmentsBean) {
        List<Staff.UsersBean> list = departmentsBean.usersBeanList;
        // A null or empty user list shows nothing rather than a zero count. Example: three users
        // with two checked give "已选2人".
        if (list != null && !list.isEmpty()) {
            // Each call walks the whole list, so the count reflects the checkBox flags as they
            // stand when the row text is requested.
            Iterator<Staff.UsersBean> it = departmentsBean.usersBeanList.iterator();
            int i = 0;
            while (it.hasNext()) {
                if (it.next().checkBox) {
                    i++;
                }
            }
            return "已选" + i + "人";
        }
        return "";
    }

    @Override
    public String getRight2(Department.DepartmentsBean departmentsBean) {
        return "";
    }
}
