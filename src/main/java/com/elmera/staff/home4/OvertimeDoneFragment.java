/*
 * Done tab of the overtime list: it hands ApplyListFragment the path "gs_overtime" and state "1",
 * supplies OvertimeDoneAdapter for row text, and reports the loaded count to a
 * PagerViewBaseActivity host. Tapping a row opens the overtime check screen.
 */
package com.elmera.staff.home4;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.callback.BaseView;

public class OvertimeDoneFragment extends ApplyListFragment implements BaseView.ApplyEditCallback {

    @Override
    public String getPath() {
        return "gs_overtime";
    }

    @Override
    protected String getState() {
        return "1";
    }

    /**
     * The host is checked before the cast, so in any other activity the count is silently dropped.
     */
    @Override
    public void onCountChanged(int count) {
        // Done counts go to setVerifiedCount, while pending counts go to setAwaitVerifyCount.
        if (getActivity() instanceof PagerViewBaseActivity)
            ((PagerViewBaseActivity) getActivity()).setVerifiedCount(count);
    }

    /**
     * Passes getPath so the check screen works on the same application type as this list.
     */
    @Override
    public void onResult(AppliesBean data) {
        ArrangeOvertimeCheckActivity.start(getActivity(), getPath(), data);
    }

    @Override
    protected ItemTextProvider createTextProvider() {
        return new OvertimeDoneAdapter(this);
    }

}
