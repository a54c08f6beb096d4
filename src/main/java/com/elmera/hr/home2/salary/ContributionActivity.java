/*
 * Builds a two-page pager for contribution approval, with ContributionSearchListFragment as page 0
 * and ContributionListFragment as page 1.
 */
package com.elmera.hr.home2.salary;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class ContributionActivity extends PagerViewBaseActivity {

    @Override
    protected Fragment[] createFragments() {
        Fragment fragments[] = new Fragment[2];
        fragments[0] = new ContributionSearchListFragment();
        fragments[1] = new ContributionListFragment();
        return fragments;
    }

    @Override
    public String getTitleText() {
        return "提成统计审批";
    }
}
