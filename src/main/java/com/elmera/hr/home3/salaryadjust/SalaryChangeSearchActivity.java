/*
 * Search counterpart of SalaryChangeActivity, built on ManagerArchiveApplyTextSearchActivity. It
 * uses the same base-salary columns and "salary_adjust" path. A picked result opens
 * SalaryChangeInfoActivity with the id, path and mode.
 */
package com.elmera.hr.home3.salaryadjust;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

/**
 * manager查询申请列表
 */
public class SalaryChangeSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createBaseSalaryColumns();
    }

    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, SalaryChangeInfoActivity.class);
        intent.putExtra("applyId", "" + applies.saaId);
        intent.putExtra("path", getPath());
        // Relays the mode extra that SalaryChangeActivity.onSearchClick put into this screen's
        // intent. If it is absent, null is sent.
        intent.putExtra("mode", getIntent().getStringExtra("mode"));
        startActivity(intent);
    }
}
