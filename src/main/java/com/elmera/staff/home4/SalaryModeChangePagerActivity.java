/*
 * Shows salary-mode-change applications in a pager of two fragments, the pending one first and the
 * done one second.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class SalaryModeChangePagerActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new SalaryModeChangePendingFragment(),
                new SalaryModeChangeDoneFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "薪酬模式变更列表";
    }
}
