/*
 * Supplies the row texts for staff vacation entries. The left side shows the applicant's username
 * and then the type text from getVacationType(), and createTime fills the first right slot. The
 * third left slot returns null while the second right slot returns an empty string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class VacationApplyItemMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final VacationStaffListFragment fragment;
    VacationApplyItemMapper(VacationStaffListFragment vacationStaffListFragment) {
        this.fragment = vacationStaffListFragment;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        return appliesBean.username;
    }

    @Override
    public String getLeft2(AppliesBean appliesBean) {
        return appliesBean.getVacationType();
    }

    @Override
    public String getLeft3(AppliesBean appliesBean) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean appliesBean) {
        return appliesBean.createTime;
    }

    @Override
    public String getRight2(AppliesBean appliesBean) {
        return "";
    }
}
