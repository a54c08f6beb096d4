/*
 * Fills ManagerArchiveApplyActivity's hooks for company-arranged vacation records under the
 * "gs_vacation" path, with rows drawn by CompanyVacationTextProvider. Search opens
 * VacationCompanySearchActivity, and a picked record opens VacationCompanyInfoActivity.
 */
package com.elmera.hr.home3.vacation;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.VacationCompanyInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * Manager查看申请列表
 */
public class ManagerArchiveApplyVacationCompanyListActivity extends ManagerArchiveApplyActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new CompanyVacationTextProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, VacationCompanySearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "gs_vacation";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, VacationCompanyInfoActivity.class);
        // Only applyId is sent, taken from gsVacationApplId as a String. Unlike the salary and
        // terlabor screens, no path or mode extra goes along.
        intent.putExtra("applyId", "" + applies.gsVacationApplId);
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "企业安排休假审批";
    }
}
