/*
 * Search screen for the per-person salary table under the "salary" path; a chosen result opens the
 * same person detail screen, with the path and its salaryId as applyId.
 */
package com.elmera.hr.home3.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplySearchActivity;

public class SalaryMonthTotalSearchActivity extends ManagerArchiveApplySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryMonthTotalSearchAdapter(this);
    }

    @Override
    public String getPath() {
        return "salary";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, SalaryMonthTotalUsersInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", ""+bean.salaryId);
        startActivity(intent);
    }

}
