/*
 * Fills ManagerArchiveApplyActivity's hooks for staff vacation records under the "vacation" path,
 * with rows drawn by StaffVacationTextProvider. Search opens VacationStaffSearchActivity, and a
 * picked record opens VacationStaffInfoActivity.
 */
package com.elmera.hr.home3.vacation;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.VacationStaffInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * Manager查看申请列表
 */
public class ManagerArchiveApplyVacationStaffListActivity extends ManagerArchiveApplyActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new StaffVacationTextProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, VacationStaffSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "vacation";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, VacationStaffInfoActivity.class);
        // Only applyId is sent, taken from vacationApplId as a String. No path or mode extra goes
        // along.
        intent.putExtra("applyId", "" + applies.vacationApplId);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "员工休假审批";
    }
}
