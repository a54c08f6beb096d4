/*
 * The searchable base list renders rows through AppliesTextProvider and ids through
 * VacationApplyIdConverter2. A picked row arrives in onResult, which starts the boss or staff
 * approval screen with the application id and this fragment's path as extras.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

/**
 * 请假申请列表，按是否为老板打开对应的审批页
 */
public class VacationApplyListFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean applyBean) {
        Intent intent;
        // isBoss is checked at tap time, the same test getActivityClass uses, so both choose the
        // same screen.
        if (isBoss()) {
            intent = new Intent(getContext(), VacationStaffCheckBossActivity.class);
        } else {
            intent = new Intent(getContext(), VacationStaffCheckActivity.class);
        }
        intent.putExtra("applyId", applyBean.vacationApplId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new AppliesTextProvider(this);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new VacationApplyIdConverter2(this);
    }

    @Override
    public String getPath() {
        return "vacation";
    }

    @Override
    protected Class getActivityClass() {
        return isBoss()?VacationStaffCheckBossActivity.class:VacationStaffCheckActivity.class;
    }

}
