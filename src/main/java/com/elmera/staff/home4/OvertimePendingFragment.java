/*
 * Pending tab of the overtime list: it gives ApplyListFragment the path "gs_overtime" with state
 * "0", rows texted by OvertimePendingAdapter, and sends its count to the host's await-verify
 * counter.
 */
package com.elmera.staff.home4;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.callback.BaseView;

public class OvertimePendingFragment extends ApplyListFragment implements BaseView.ApplyEditCallback {

    @Override
    public String getPath() {
        return "gs_overtime";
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
     * Shares the check screen with the done tab; only the list state differs between the two.
     */
    @Override
    public void onResult(AppliesBean data) {
        ArrangeOvertimeCheckActivity.start(getActivity(), getPath(), data);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new OvertimePendingAdapter(this);
    }

}
