/*
 * Turns an applies entry into its id string, taken from gsVacationApplId, so an id of 42 yields
 * "42".
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class GsVacationApplyIdConverter implements ApplyIdConvert {
    final GsVacationVerifyListFragment fragment;

    GsVacationApplyIdConverter(GsVacationVerifyListFragment gsVacationVerifyListFragment) {
        this.fragment = gsVacationVerifyListFragment;
    }

    @Override 
    public String convertApplyId(AppliesBean appliesBean) {
        return "" + appliesBean.gsVacationApplId;
    }
}
