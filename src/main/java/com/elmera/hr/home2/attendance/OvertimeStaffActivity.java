/*
 * Pager screen for employee overtime requests, showing the approval list fragment as the first
 * page and the request list fragment as the second.
 */
package com.elmera.hr.home2.attendance;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

/**
 *员工加班申请
 */
public class OvertimeStaffActivity extends PagerViewBaseActivity{

    @Override
    public String getTitleText() {
        return "员工申请加班审批";
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new OvertimeCheckListFragment2(), new OvertimeListFragment2()};
    }
}
