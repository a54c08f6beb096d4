/*
 * Completed tab of the warning list: it fixes path "warn" and state "1", so the shared list base
 * loads handled warnings. It reports the list size to the hosting pager as the verified count.
 * Search and row taps open the warning search and warning info screens.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

public class WarnHandledFragment extends ApplyListFragment {

    @Override
    public void onCountChanged(int count) {
        // The count is forwarded only when hosted by a PagerViewBaseActivity; any other host
        // ignores it.
        if (getActivity() instanceof PagerViewBaseActivity) {
            ((PagerViewBaseActivity) getActivity()).setVerifiedCount(count);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // Handled rows use WarnRowMapper, so each row shows name, date and reason.
        return new WarnRowMapper(this);
    }

    @Override
    protected String getTitle() {
        return "警告与处罚信息";
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), WarnSearchActivity.class);
        intent.putExtra("path", getPath());
        // Search keeps this tab's state "1".
        intent.putExtra("st", getState());
        startActivity(intent);
    }

    @Override
    protected String getPath() {
        return "warn";
    }

    @Override
    protected String getState() {
        return "1";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(getContext(), WarnInfoActivity.class);
        // The detail screen reads the warning id, converted to a string, under "applyId".
        intent.putExtra("applyId", "" + bean.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
