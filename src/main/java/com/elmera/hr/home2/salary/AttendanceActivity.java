/*
 * Builds a two-page pager for monthly attendance approval, with AttendanceSearchListFragment as
 * page 0 and AttendanceListFragment as page 1.
 */
package com.elmera.hr.home2.salary;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class AttendanceActivity extends PagerViewBaseActivity {

    @Override
    protected Fragment[] createFragments() {
        Fragment fragments[] = new Fragment[2];
        fragments[0] = new AttendanceSearchListFragment();
        fragments[1] = new AttendanceListFragment();
        return fragments;
    }

    @Override
    public String getTitleText() {
        return "月度考勤审批";
    }
}
