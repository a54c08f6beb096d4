/*
 * Pending tab for rewards: it hands ApplyListFragment path "reward" and state "0", uses
 * RewardPendingAdapter for rows, and sends the count to the host's await-verify counter. Row taps
 * and search open the same screens as the done tab.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class RewardPendingFragment extends ApplyListFragment {

    @Override
    protected String getPath() {
        return "reward";
    }

    @Override
    protected String getState() {
        return "0";
    }

    @Override
    public void onCountChanged(int count) {
        if (getActivity() instanceof PagerViewBaseActivity)
            ((PagerViewBaseActivity) getActivity()).setAwaitVerifyCount(count);
    }

    @Override
    public void onResult(AppliesBean data) {
        // The detail screen is the same one the done tab opens, so only this tab's list state
        // differs.
        Intent intent = new Intent(getContext(), RewardDetailActivity.class);
        // rewardId is sent as a String extra, so the receiver must read it as a String.
        intent.putExtra("applyId", data.rewardId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new RewardPendingAdapter(this);
    }

    @Override
    public void onSearchClick() {
        // st is "0" here, so the search is limited to pending rewards.
        Intent intent = new Intent(getContext(), RewardSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        startActivity(intent);
    }
}
