/*
 * Shows two pages, the pending contract list followed by the checked contract list, under a fixed
 * title.
 */
package com.elmera.hr.home2.contract;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class ContractPageActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new ContractPendingListFragment(),
                new ContractCheckedListFragment()};
    }

    @Override
    public String getTitleText() {
        return "合同签订审批";
    }
}
