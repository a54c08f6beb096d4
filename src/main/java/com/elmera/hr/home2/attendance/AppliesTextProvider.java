/*
 * Supplies the row texts that the shared item adapter shows for each leave application: applicant
 * name and leave type on the left, creation time on the right, and nothing for the third left and
 * second right slots.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class AppliesTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final VacationApplyListFragment owner;

    AppliesTextProvider(VacationApplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String getLeft1(AppliesBean bean) {
        return bean.username;
    }

    @Override
    public String getLeft2(AppliesBean bean) {
        return bean.getVacationType();
    }

    @Override
    public String getLeft3(AppliesBean bean) {
        return null;
    }


    @Override
    public String getRight1(AppliesBean bean) {
        return bean.createTime;
    }

    @Override
    public String getRight2(AppliesBean bean) {
        return "";
    }
}
