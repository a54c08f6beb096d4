/*
 * Fills ManagerArchiveApplyActivity's hooks for salary change records, using base-salary column
 * texts and a title. It uses the same "salary_adjust" path as the salary-mode screens. Search
 * opens SalaryChangeSearchActivity with getMode(), and a picked record opens
 * SalaryChangeInfoActivity.
 */
package com.elmera.hr.home3.salaryadjust;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * Manager查看申请列表
 */
public class SalaryChangeActivity extends ManagerArchiveApplyActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
            return AppliesAdapter.createBaseSalaryColumns();
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, SalaryChangeSearchActivity.class);
        intent.putExtra("mode",getMode());
        startActivity(intent);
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
        // Unlike onSearchClick, which sends getMode(), this forwards the mode extra from this
        // activity's own launching intent. SalaryChangeInfoActivity picks its title from that
        // value. If the extra is absent, null is sent.
        intent.putExtra("mode", getIntent().getStringExtra("mode"));
        startActivity(intent);
    }
    @Override
    public String getTitleText() {
        return "薪酬变更档案";
    }
}
