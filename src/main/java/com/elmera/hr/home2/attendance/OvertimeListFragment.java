/*
 * Lists overtime applies through the verified-search base fragment. Every tapped row opens
 * OvertimeCompanyInfoActivity with the row's gsOvertimeApplId and the path "gs_overtime" as
 * extras. Its columns are the same overtime set used by the check list.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class OvertimeListFragment extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), OvertimeCompanyInfoActivity.class);
        intent.putExtra("applyId", "" + item.gsOvertimeApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> createTextProvider() {
        return AppliesAdapter.createOvertimeColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new OvertimeApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "gs_overtime";
    }

    @Override
    protected Class getActivityClass() {
        return OvertimeCompanyInfoActivity.class;
    }
}
