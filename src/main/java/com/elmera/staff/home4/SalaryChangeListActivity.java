/*
 * Shows salary-change applications in a pager of two fragments, the pending one first and the done
 * one second.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class SalaryChangeListActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new SalaryChangePendingFragment(),
                new SalaryChangeDoneFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "薪酬变更列表";
    }
}
