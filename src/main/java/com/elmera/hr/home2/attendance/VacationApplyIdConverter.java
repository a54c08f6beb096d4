/*
 * Produces the id string for a staff vacation entry from its vacationApplId, so an id of 15 gives
 * "15", the same form VacationStaffListFragment puts in its intent.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class VacationApplyIdConverter implements ApplyIdConvert {
    final VacationStaffListFragment fragment;

    VacationApplyIdConverter(VacationStaffListFragment vacationStaffListFragment) {
        this.fragment = vacationStaffListFragment;
    }

    @Override 
    public String convertApplyId(AppliesBean appliesBean) {
        return "" + appliesBean.vacationApplId;
    }
}
