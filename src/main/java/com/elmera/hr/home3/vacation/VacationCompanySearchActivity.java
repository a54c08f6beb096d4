/*
 * Search counterpart of ManagerArchiveApplyVacationCompanyListActivity, using the same
 * "gs_vacation" path. Rows come from CompanyVacationSearchTextProvider, and a picked result opens
 * VacationCompanyInfoActivity.
 */
package com.elmera.hr.home3.vacation;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.VacationCompanyInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

/**
 * manager查询申请列表
 */
public class VacationCompanySearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new CompanyVacationSearchTextProvider(this);
    }

    @Override
    public String getPath() {
        return "gs_vacation";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, VacationCompanyInfoActivity.class);
        // Sends only gsVacationApplId as a String applyId, the same as the company list screen
        // does.
        intent.putExtra("applyId", "" + applies.gsVacationApplId);
        startActivity(intent);
    }
}
