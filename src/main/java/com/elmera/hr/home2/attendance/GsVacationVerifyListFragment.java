/*
 * Lists company-arranged vacation applications under the path "gs_vacation" and opens one for
 * checking when it is tapped. Both onResult and getActivityClass make the same isBoss() choice,
 * between the boss check screen and the regular check screen. Row text comes from the shared
 * vacation column provider, and ids come from GsVacationApplyIdConverter.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class GsVacationVerifyListFragment extends ApplySearchBaseFragment {
    @Override 
    public void onResult(AppliesBean appliesBean) {
        Intent intent;
        if(isBoss()) {
            intent = new Intent(getContext(), VacationCompanyCheckBossActivity.class);
        }else{
            intent = new Intent(getContext(), VacationCompanyCheckActivity.class);
        }
        // The id is passed as a string, in the same form that GsVacationApplyIdConverter produces.
        intent.putExtra("applyId", "" + appliesBean.gsVacationApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createVacationColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new GsVacationApplyIdConverter(this);
    }

    @Override 
    public String getPath() {
        return "gs_vacation";
    }

    @Override 
    protected Class getActivityClass() {
        return isBoss() ? VacationCompanyCheckBossActivity.class : VacationCompanyCheckActivity.class;
    }
}
