/*
 * Supplies the row texts for a reward in the done list: name, date and reason stacked on the left.
 * Both right slots return null. It keeps the RewardDoneFragment that built it.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class RewardDoneAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final RewardDoneFragment fragment;

    RewardDoneAdapter(final RewardDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        // The date sits in the second left slot here, not on the right as in the other lists.
        return data.date;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return data.reason;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
