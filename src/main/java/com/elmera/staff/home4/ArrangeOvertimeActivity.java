/*
 * Hosts the overtime approval lists as two pager tabs, one for pending items and one for completed
 * items.
 */
package com.elmera.staff.home4;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class ArrangeOvertimeActivity extends PagerViewBaseActivity {

    @Override
    public String getTitleText() {
        return "企业安排加班列表";
      }

    @Override
    protected Fragment[] createFragments() {
        // Array order sets the tab order: pending first, then done.
        return new Fragment[] {
                new OvertimePendingFragment(),
                new OvertimeDoneFragment()
        };
    }
}
