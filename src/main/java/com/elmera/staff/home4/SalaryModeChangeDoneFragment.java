/*
 * Shows salary-adjust pay-mode change applications in the done state. A pending list shares its
 * path and mode and differs only in state, row text and host counter. loadData requests each page
 * through requestManager. A row tap opens SalaryModeChangeInfoActivity and the search button opens
 * SalaryModeChangeSearchActivity, both with the same path and mode.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

import java.util.Map;

public class SalaryModeChangeDoneFragment extends ApplyListFragment {

    @Override
    public void onCountChanged(int count) {
        // The done count goes to the verified counter, not to the await-verify counter the pending
        // list uses.
        if (getActivity() instanceof PagerViewBaseActivity) {
            ((PagerViewBaseActivity) getActivity()).setVerifiedCount(count);
        }
    }

    @Override
    public void onResult(AppliesBean instance) {
        Intent intent = new Intent(getContext(), SalaryModeChangeInfoActivity.class);
        intent.putExtra("applyId", "" + instance.saaId);
        intent.putExtra("path", getPath());
        intent.putExtra("mode", getMode());
        intent.putExtra("backRefresh", true);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new SalaryModeDoneRowMapper(this);
    }

    @Override
    public void loadData() {
        // Adds the current page, state and mode to the params from getRequestParams, then requests
        // that page for this path.
        Map<String, String> map = getRequestParams();
        map.put("page", "" + page);
        map.put("st", getState());
        map.put("mode", getMode());
        requestManager.fetchVerifyDetail(getPath(), map, tag);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), SalaryModeChangeSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("mode", getMode());
        intent.putExtra("st", getState());
        startActivity(intent);
    }

    @Override
    protected String getMode() {
        return "1";
    }

    @Override
    protected String getPath() {
        return "salary_adjust";
    }

    @Override
    protected String getState() {
        // State "1" selects the done list; the pending fragment sends "0" with the same path and
        // mode.
        return "1";
    }
}
