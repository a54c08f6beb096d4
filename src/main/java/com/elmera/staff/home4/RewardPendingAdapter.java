/*
 * Maps a pending reward to its row texts: name, date and reason on the left, with both right slots
 * null. It stores the RewardPendingFragment from createTextProvider.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class RewardPendingAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final RewardPendingFragment fragment;

    RewardPendingAdapter(final RewardPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        // The date goes in the middle left slot, which matches the done list for rewards.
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
