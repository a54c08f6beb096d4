/*
 * Shows post-adjustment applications in a pager built from two fragments, the pending one first
 * and the done one second.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class PostAdjustActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new PostAdjustPendingFragment(),
                new PostAdjustDoneFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "岗位调整列表";
    }
}
