/*
 * Fills the hooks of ManagerArchiveApplyActivity for salary-mode change records: the row column
 * texts, the "salary_adjust" path, the title, and where taps lead. The search button opens
 * SalaryAdjustSearchActivity, and a picked record opens SalaryModeInfoActivity. Both intents carry
 * the value of getMode(), so the next screen sees the same mode.
 */
package com.elmera.hr.home3.salaryadjust;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.salary.SalaryModeInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class SalaryAdjustActivity extends ManagerArchiveApplyActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPayModeColumns();
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, SalaryAdjustSearchActivity.class);
        intent.putExtra("mode",getMode());
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "salary_adjust";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, SalaryModeInfoActivity.class);
        // Concatenating with "" sends the id as a String extra, so an id of 42 is sent as "42".
        intent.putExtra("applyId", "" + applies.saaId);
        intent.putExtra("path", getPath());
        // The mode here comes from getMode(). The search screen instead forwards the mode extra it
        // was started with.
        intent.putExtra("mode", getMode());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "薪酬模式变更档案";
    }
}
