/*
 * Row texts for leave applications: the applicant name, the leave type from getVacationType and
 * the creation time on the left, with both right slots empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class VacationColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    VacationColumns() {

    }

    @Override
    public String getLeft1(AppliesBean user) {
        return user.username;
    }

    @Override
    public String getRight1(AppliesBean user) {
        return "";
    }

    @Override
    public String getLeft2(AppliesBean user) {
        return user.getVacationType();
    }

    @Override
    public String getLeft3(AppliesBean user) {
        return user.createTime;
    }

    @Override
    public String getRight2(AppliesBean user) {
        return "";
    }
}
