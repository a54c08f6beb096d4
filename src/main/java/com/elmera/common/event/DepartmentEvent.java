/*
 * Holds a department's name and numeric id, plus an optional DepartmentsBean.
 */
package com.elmera.common.event;

import com.elmera.common.bean.Department;

public class DepartmentEvent {
    public String name;
    public int departmentId;
    /**
     * Neither constructor sets this; it stays null unless assigned directly.
     */
    public Department.DepartmentsBean departmentsBean;

    public DepartmentEvent(){}
    public DepartmentEvent( String name,int departmentId){
        this.name=name;
        this.departmentId=departmentId;
    }

}
