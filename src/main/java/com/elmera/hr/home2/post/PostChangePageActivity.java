/*
 * Pager for post-adjustment approval with two tabs in this order: the check list, then the boss
 * list, each opening its own detail screen.
 */
package com.elmera.hr.home2.post;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class PostChangePageActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[] {
                new PostChangeCheckFragment(),
                new PostChangeBossFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "岗位调整审批";
    }
}
