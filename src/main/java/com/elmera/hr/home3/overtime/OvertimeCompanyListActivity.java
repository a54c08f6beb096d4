/*
 * Company-arranged overtime list built on ManagerArchiveApplyActivity. It supplies the row labels,
 * the path key "gs_overtime", the title, and the targets for search and row taps. A tapped item
 * opens OvertimeCompanyInfoActivity with its gsOvertimeApplId as the "applyId" extra.
 */
package com.elmera.hr.home3.overtime;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.OvertimeCompanyInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class OvertimeCompanyListActivity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new OvertimeCompanyLabelProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(OvertimeCompanyListActivity.this, OvertimeCompanySearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "gs_overtime";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(OvertimeCompanyListActivity.this, OvertimeCompanyInfoActivity.class);
        // Concatenating with an empty string turns the id into a String extra, so the detail
        // screen has to read it with getStringExtra rather than as a number.
        intent.putExtra("applyId", "" + item.gsOvertimeApplId);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "公司安排加班审批";
    }
}
