/*
 * Search-screen counterpart of SalaryAdjustActivity, built on
 * ManagerArchiveApplyTextSearchActivity. It uses the same column texts and the same
 * "salary_adjust" path, and a picked result opens SalaryModeInfoActivity. It has no mode of its
 * own, so it relays the one from its launching intent.
 */
package com.elmera.hr.home3.salaryadjust;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.salary.SalaryModeInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class SalaryAdjustSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPayModeColumns();
    }

    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, SalaryModeInfoActivity.class);
        // As on the list screen, the id goes out as a String, so 42 becomes "42".
        intent.putExtra("applyId", "" + applies.saaId);
        intent.putExtra("path", getPath());
        // mode comes from the launching intent that SalaryAdjustActivity.onSearchClick fills. If the
        // extra is absent, null is forwarded.
        intent.putExtra("mode", getIntent().getStringExtra("mode"));
        startActivity(intent);
    }
}
