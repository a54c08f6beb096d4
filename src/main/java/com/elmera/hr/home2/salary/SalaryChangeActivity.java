/*
 * A two-tab salary-change screen. The right-hand add button opens SalaryChangeAddActivity.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class SalaryChangeActivity extends PagerViewBaseActivity {
    @Override
    public String getTitleText() {
        return "薪酬变更";
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    protected Fragment[] createFragments() {
        // Tab order follows array order: SalaryChangeCheckList comes first, then
        // SalaryChangeVerifyList.
        return new Fragment[]{
                new SalaryChangeCheckList(),
                new SalaryChangeVerifyList(),
        };
    }

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, SalaryChangeAddActivity.class));
    }
}
