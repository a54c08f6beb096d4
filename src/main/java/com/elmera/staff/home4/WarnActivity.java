/*
 * Shows warnings and penalties in a pager of two fragments, the pending one first and the handled
 * one second.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class WarnActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new WarnPendingFragment(),
                new WarnHandledFragment()
        };
    }

    @Override
    public String getTitleText() {
        return "警告与处罚";
    }
}
