/*
 * Search list of warning applications built on the verified-apply base fragment. It reuses the
 * reward column layout, reads ids from warnApplId, and opens WarnInfoActivity for a tapped item
 * with the "warn" path.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class WarnAppliesFragment extends VerifiedApplySearchBaseFragment {

    public WarnAppliesFragment() {
        // Required empty public constructor
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createRewardColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new WarnApplyIdConverter(this);
    }

    @Override
    protected Class getActivityClass() {
        return WarnInfoActivity.class;
    }

    @Override
    public void onResult(AppliesBean appliesBean) {
        Intent intent = new Intent(getContext(), WarnInfoActivity.class);
        // Prefixing "" passes the id as a String extra, in the same form that WarnApplyIdConverter
        // returns.
        intent.putExtra("applyId", "" + appliesBean.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "warn";
    }
}
