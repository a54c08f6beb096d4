/*
 * Staff-submitted overtime list built on ManagerArchiveApplyActivity, using the path key
 * "overtime". Search taps open OvertimeStaffSearchActivity. A tapped item opens
 * OvertimeStaffInfoActivity with the item's overtimeApplId, not the company id field, as the
 * "applyId" extra.
 */
package com.elmera.hr.home3.overtime;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.OvertimeStaffInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class OvertimeStaffListActivity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new OvertimeStaffLabelProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(OvertimeStaffListActivity.this, OvertimeStaffSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "overtime";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(OvertimeStaffListActivity.this, OvertimeStaffInfoActivity.class);
        // The empty-string concatenation turns the id into a String extra, so the detail screen
        // must read it as a string.
        intent.putExtra("applyId", "" + item.overtimeApplId);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "员工申请加班审批";
    }
}
