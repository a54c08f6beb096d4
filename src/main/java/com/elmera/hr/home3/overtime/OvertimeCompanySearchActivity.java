/*
 * Search variant of the company overtime list, built on the text-search base class with the same
 * "gs_overtime" path. A chosen result opens OvertimeCompanyInfoActivity with gsOvertimeApplId
 * passed as a string "applyId" extra. Its labels come from OvertimeCompanySearchLabelProvider.
 */
package com.elmera.hr.home3.overtime;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.OvertimeCompanyInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class OvertimeCompanySearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new OvertimeCompanySearchLabelProvider(this);
    }

    @Override
    public String getPath() {
        return "gs_overtime";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(OvertimeCompanySearchActivity.this, OvertimeCompanyInfoActivity.class);
        // The id is sent as a String, in the same form the list screen uses for the same detail
        // activity.
        intent.putExtra("applyId", "" + item.gsOvertimeApplId);
        startActivity(intent);
    }
}
