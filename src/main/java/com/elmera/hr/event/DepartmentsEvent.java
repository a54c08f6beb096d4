/*
 * Wraps one public list of department beans, set and read directly.
 */
package com.elmera.hr.event;

import com.elmera.common.bean.Department;

import java.util.List;

public class DepartmentsEvent {
    /**
     * 部门列表
     */
    public List<Department.DepartmentsBean> departmentsBeanList;

}
