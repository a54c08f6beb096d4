/*
 * Done tab for rewards: ApplyListFragment loads path "reward" with state "1", rows come from
 * RewardDoneAdapter, and the count goes to the host's verified counter. A row tap opens
 * RewardDetailActivity, and search opens RewardSearchActivity with the same path and state.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class RewardDoneFragment extends ApplyListFragment {

    @Override
    protected String getPath() {
        return "reward";
    }

    @Override
    protected String getState() {
        return "1";
    }

    @Override
    public void onCountChanged(int count) {
        if (getActivity() instanceof PagerViewBaseActivity)
            ((PagerViewBaseActivity) getActivity()).setVerifiedCount(count);
    }

    @Override
    public void onResult(AppliesBean data) {
        // Opens the same detail screen that the pending tab uses, keyed by rewardId.
        Intent intent = new Intent(getContext(), RewardDetailActivity.class);
        // The id is sent as a String; a rewardId of 12 becomes "12".
        intent.putExtra("applyId", data.rewardId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new RewardDoneAdapter(this);
    }

    @Override
    public void onSearchClick() {
        // The search screen receives path and st and can rebuild this tab's query from them.
        Intent intent = new Intent(getContext(), RewardSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        startActivity(intent);
    }
}
