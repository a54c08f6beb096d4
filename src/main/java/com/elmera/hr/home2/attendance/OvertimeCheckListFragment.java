/*
 * Lists overtime applies for checking and sends a tapped row to a detail screen chosen by
 * isBoss(): OvertimeCompanyCheckActivity when it returns true, otherwise
 * OvertimeCompanyInfoActivity. The row's gsOvertimeApplId and the path "gs_overtime" go along as
 * intent extras. Row ids come from OvertimeCheckApplyIdConvert, and the columns come from the
 * overtime column set shared with OvertimeListFragment.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class OvertimeCheckListFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent;
        if (isBoss()) {
            intent = new Intent(getContext(), OvertimeCompanyCheckActivity.class);
        } else {
            intent = new Intent(getContext(), OvertimeCompanyInfoActivity.class);
        }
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
        return new OvertimeCheckApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        // This is the same value that the overtime submit and verify listeners send as apply_tp
        // and tp.
        return "gs_overtime";
    }

    @Override
    protected Class getActivityClass() {
        // This mirrors the branch in onResult.
        return isBoss() ? OvertimeCompanyCheckActivity.class : OvertimeCompanyInfoActivity.class;
    }
}
