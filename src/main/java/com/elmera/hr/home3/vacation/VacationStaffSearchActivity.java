/*
 * Search counterpart of ManagerArchiveApplyVacationStaffListActivity, using the same "vacation"
 * path. Rows come from StaffVacationSearchTextProvider, and a picked result opens
 * VacationStaffInfoActivity.
 */
package com.elmera.hr.home3.vacation;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.VacationStaffInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

/**
 * manager查询申请列表
 */
public class VacationStaffSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new StaffVacationSearchTextProvider(this);
    }

    @Override
    public String getPath() {
        return "vacation";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, VacationStaffInfoActivity.class);
        // Sends only vacationApplId as a String applyId, the same as the staff list screen does.
        intent.putExtra("applyId", "" + applies.vacationApplId);
        startActivity(intent);
    }
}
