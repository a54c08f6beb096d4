/*
 * Passes the department bean bound to a row to DepartmentAdapter's listener when the row is
 * clicked; without a listener the click is ignored.
 */
package com.elmera.hr.adapter;

import android.view.View;

import com.elmera.common.bean.Department;

class DepartmentClickListener implements View.OnClickListener {

    final DepartmentAdapter adapter;
    final Department.DepartmentsBean bean;

    DepartmentClickListener(DepartmentAdapter adapter, Department.DepartmentsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onResult(bean);
        }
    }

}
