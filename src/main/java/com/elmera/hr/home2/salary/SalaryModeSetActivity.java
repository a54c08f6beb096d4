/*
 * Two-tab pager for pay-mode approvals that holds SalaryModeCheckList and
 * SalaryAdjustVerifiedList. Its right title button, labelled by getAddButtonText, opens
 * SalaryModeAddActivity to start a new request.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class SalaryModeSetActivity extends PagerViewBaseActivity {
    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, SalaryModeAddActivity.class));
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new SalaryModeCheckList(), new SalaryAdjustVerifiedList()};
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    public String getTitleText() {
        return "薪酬模式审批";
    }
}
