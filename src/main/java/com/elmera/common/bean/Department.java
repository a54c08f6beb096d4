/*
 * Gson fills the departments list from the response; each DepartmentsBean carries a count, ids, a
 * number and a name.
 */
package com.elmera.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Department extends BaseBean {

    @SerializedName("departments")
    public List<DepartmentsBean> departments;

    public static class DepartmentsBean implements Serializable {
        @SerializedName("cnt")
        public int cnt;
        @SerializedName("company_id")
        public int companyId;
        @SerializedName("department_id")
        public int departmentId;
        @SerializedName("number")
        public String number;
        @SerializedName("name")
        public String name;
        /**
         * Not annotated, so Gson matches it only by the field name usersBeanList; its element type
         * also implements Serializable, so the elements do not block Java serialization of the
         * bean.
         */
        public List<Staff.UsersBean> usersBeanList;
    }
}
