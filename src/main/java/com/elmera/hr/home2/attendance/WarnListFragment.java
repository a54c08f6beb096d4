/*
 * Lists warning applies and opens every tapped row in WarnCheckActivity, passing the row's
 * warnApplId and the path "warn" as extras. Row ids come from WarnApplyIdConvert, and the columns
 * reuse the reward column set.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class WarnListFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), WarnCheckActivity.class);
        intent.putExtra("applyId", "" + item.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> createTextProvider() {
        return AppliesAdapter.createRewardColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new WarnApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "warn";
    }

    @Override
    protected Class getActivityClass() {
        return WarnCheckActivity.class;
    }
}
