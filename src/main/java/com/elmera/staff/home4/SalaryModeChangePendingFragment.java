/*
 * Shows salary-adjust pay-mode change applications awaiting review, with state "0". A done list
 * shares its path "salary_adjust" and mode "1". loadData requests each page through
 * requestManager. A row tap opens SalaryModeChangeInfoActivity with the application id. The search
 * button opens SalaryModeChangeSearchActivity with path, mode and state, so the search stays in
 * the pending state.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

import java.util.Map;

public class SalaryModeChangePendingFragment extends ApplyListFragment {
    @Override
    public void onCountChanged(int count) {
        // The count is shown only when hosted by a PagerViewBaseActivity and is dropped otherwise.
        // Pending uses the await-verify counter.
        if (getActivity() instanceof PagerViewBaseActivity) {
            ((PagerViewBaseActivity) getActivity()).setAwaitVerifyCount(count);
        }
    }

    @Override
    public void onResult(AppliesBean instance) {
        Intent intent = new Intent(getContext(), SalaryModeChangeInfoActivity.class);
        // Concatenating with "" passes saaId as a String extra under "applyId".
        intent.putExtra("applyId", "" + instance.saaId);
        intent.putExtra("mode", getMode());
        intent.putExtra("path", getPath());
        intent.putExtra("backRefresh", true);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new SalaryModeRowMapper(this);
    }

    @Override
    public void loadData() {
        // Page, state and mode are added to the params from getRequestParams on each load, so the
        // page field's value at call time decides which page is fetched.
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
        return "0";
    }
}
