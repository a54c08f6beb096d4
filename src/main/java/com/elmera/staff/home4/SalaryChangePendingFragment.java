/*
 * Pending tab for salary changes: it hands ApplyListFragment path "salary_adjust", state "0" and
 * mode "2", uses SalaryChangePendingAdapter, and reports its count as awaiting verification. Row
 * taps open the detail screen with a refresh flag, and search passes path, state and mode.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;

public class SalaryChangePendingFragment extends ApplyListFragment {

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
        return "0";
    }

    @Override
    public void onCountChanged(int count) {
        if (getActivity() instanceof PagerViewBaseActivity)
            ((PagerViewBaseActivity) getActivity()).setAwaitVerifyCount(count);
    }

    @Override
    public void onResult(AppliesBean data) {
        Intent intent = new Intent(getContext(), SalaryChangeDetailActivity.class);
        intent.putExtra("applyId", data.saaId + "");
        intent.putExtra("path", getPath());
        // Only this pending tab sets backRefresh to true; the done tab opens the same screen
        // without it.
        intent.putExtra("backRefresh", true);
        startActivity(intent);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new SalaryChangePendingAdapter(this);
    }

    @Override
    public void onSearchClick() {
        // st "0" and mode "2" keep the search within pending salary changes of this mode.
        Intent intent = new Intent(getContext(), SalaryChangeSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("st", getState());
        intent.putExtra("mode", getMode());
        startActivity(intent);
    }
}
