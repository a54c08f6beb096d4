/*
 * Pending tab for post adjustments: it asks ApplyListFragment for path "post_adjust" with state
 * "0", uses PostAdjustPendingAdapter for row text, and reports its count as awaiting verification.
 * Tapping a row opens the check screen, and search opens PostAdjustSearchActivity.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class PostAdjustPendingFragment extends ApplyListFragment {

    @Override
    protected String getPath() {
        return "post_adjust";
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

    /**
     * Unlike the done tab, this opens PostAdjustCheckActivity, where the application can be acted
     * on.
     */
    @Override
    public void onResult(AppliesBean data) {
        Intent intent = new Intent(getContext(), PostAdjustCheckActivity.class);
        // The id is sent as a String extra; the path lets the check screen use the matching
        // request path.
        intent.putExtra("applyId", data.paaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new PostAdjustPendingAdapter(this);
    }

    @Override
    public void onSearchClick() {
        // st carries "0", so a search started here stays on pending items.
        Intent intent = new Intent(getContext(), PostAdjustSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        startActivity(intent);
    }
}
