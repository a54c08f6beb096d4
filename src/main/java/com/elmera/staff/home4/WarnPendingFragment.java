/*
 * Pending tab of the warning list: it fixes path "warn" and state "0", so the shared list base
 * loads warnings still awaiting action. It reports the list size to the hosting pager as the
 * awaiting-verify count. Search and row taps open the warning search and warning info screens.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

public class WarnPendingFragment extends ApplyListFragment {

    @Override
    public void onCountChanged(int count) {
        // The count is forwarded only when the host is a PagerViewBaseActivity; it updates the
        // awaiting count, not the verified one.
        if (getActivity() instanceof PagerViewBaseActivity) {
            ((PagerViewBaseActivity) getActivity()).setAwaitVerifyCount(count);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new WarnDetailRowMapper(this);
    }

    @Override
    protected String getTitle() {
        return "警告与处罚信息";
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(getContext(), WarnSearchActivity.class);
        intent.putExtra("path", getPath());
        // Search keeps this tab's state.
        intent.putExtra("st", getState());
        startActivity(intent);
    }

    @Override
    protected String getPath() {
        return "warn";
    }

    @Override
    protected String getState() {
        // "0" is the state that loadData and the search launch both send for this tab.
        return "0";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(getContext(), WarnInfoActivity.class);
        // The warning id is converted to a string for the "applyId" extra of the info screen.
        intent.putExtra("applyId", "" + bean.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
