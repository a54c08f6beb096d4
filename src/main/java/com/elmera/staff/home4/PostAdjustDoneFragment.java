/*
 * Done tab for post adjustments: ApplyListFragment loads path "post_adjust" with state "1", rows
 * come from PostAdjustDoneAdapter, and the count goes to the host's verified counter. A row tap
 * opens the detail screen, and the search action opens the search screen with the same path and
 * state.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class PostAdjustDoneFragment extends ApplyListFragment {

    @Override
    protected String getPath() {
        return "post_adjust";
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
        // Opens the read-only detail screen rather than the check screen that the pending tab
        // uses.
        Intent intent = new Intent(getContext(), PostAdjustDetailActivity.class);
        // Concatenation turns paaId into a String extra; a paaId of 7 is sent as "7".
        intent.putExtra("applyId", data.paaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new PostAdjustDoneAdapter(this);
    }

    @Override
    public void onSearchClick() {
        // Passing path and st lets the search screen query the same type and state as this tab.
        Intent intent = new Intent(getContext(), PostAdjustSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        startActivity(intent);
    }
}
