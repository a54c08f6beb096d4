/*
 * Shows reward confirmations in a pager of two fragments, the pending one first and the done one
 * second.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class RewardListActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new RewardPendingFragment(),
                new RewardDoneFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "奖励确认";
    }
}
