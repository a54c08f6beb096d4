/*
 * Reuses the department list, but a tapped department opens ArchiveStaffNamesActivity with the
 * whole department bean under "bean".
 */
package com.elmera.hr.home3.archive;

import android.content.Intent;

import com.elmera.common.bean.Department;
import com.elmera.hr.home1.DepartmentNamesActivity;

public class ArchiveDepartmentNamesActivity extends DepartmentNamesActivity {
    @Override
    public void onResult(Department.DepartmentsBean date) {
        Intent intent = new Intent(this, ArchiveStaffNamesActivity.class);
        intent.putExtra("bean", date);
        startActivity(intent);
    }
}
