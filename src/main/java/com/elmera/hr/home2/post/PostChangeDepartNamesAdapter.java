/*
 * Row text provider for the department picker that shows only the department name. getLeft1 is the
 * only getter that returns text; the other four text getters return null, and hideRightImage
 * returns true.
 */
package com.elmera.hr.home2.post;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Department;

class PostChangeDepartNamesAdapter implements BaseItemAdapter.ItemProviderWithImage<Department.DepartmentsBean> {
    final PostChangeDepartNamesActivity activity;

    PostChangeDepartNamesAdapter(PostChangeDepartNamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Department.DepartmentsBean obj) {
        return obj.name;
    }

    @Override
    public String getLeft2(Department.DepartmentsBean obj) {
        // The second and third left slots get null here, not an empty string.
        return null;
    }

    @Override
    public String getLeft3(Department.DepartmentsBean obj) {
        return null;
    }

    @Override
    public boolean hideRightImage() {
        return true;
    }

    @Override
    public String getRight1(Department.DepartmentsBean obj) {
        return null;
    }

    @Override
    public String getRight2(Department.DepartmentsBean obj) {
        return null;
    }
}
