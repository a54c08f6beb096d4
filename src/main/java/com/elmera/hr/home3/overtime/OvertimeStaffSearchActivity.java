/*
 * Search variant of the staff overtime list, using the text-search base class with the same
 * "overtime" path. A chosen result opens OvertimeStaffInfoActivity with overtimeApplId passed as a
 * string "applyId" extra.
 */
package com.elmera.hr.home3.overtime;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.OvertimeStaffInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class OvertimeStaffSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new OvertimeStaffSearchLabelProvider(this);
    }

    @Override
    public String getPath() {
        return "overtime";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(OvertimeStaffSearchActivity.this, OvertimeStaffInfoActivity.class);
        // This is the same id field and extra name that OvertimeStaffListActivity uses for the
        // same detail screen.
        intent.putExtra("applyId", "" + item.overtimeApplId);
        startActivity(intent);
    }
}
