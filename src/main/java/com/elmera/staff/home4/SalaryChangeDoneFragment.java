/*
 * Done tab for salary changes: ApplyListFragment gets path "salary_adjust", state "1" and mode
 * "2", rows come from SalaryChangeDoneAdapter, and the count goes to the host's verified counter.
 * A row tap opens SalaryChangeDetailActivity, and search opens the salary search screen.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class SalaryChangeDoneFragment extends ApplyListFragment {

    /**
     * Overrides the base mode with "2" for both salary tabs; onSearchClick passes it on to the
     * search screen.
     */
    @Override
    protected String getMode() {
        return "2";
    }

    @Override
    protected String getPath() {
        return "salary_adjust";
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
        Intent intent = new Intent(getContext(), SalaryChangeDetailActivity.class);
        // Keyed by saaId as a String; no backRefresh extra is added here, unlike the pending tab.
        intent.putExtra("applyId", data.saaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new SalaryChangeDoneAdapter(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), SalaryChangeSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        // Only the salary tabs add mode, so the search screen gets the same three values the list
        // query uses.
        intent.putExtra("mode", getMode());
        startActivity(intent);
    }
}
