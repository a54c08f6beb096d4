/*
 * Row texts showing the applicant name, the reason and the creation time down the left side, with
 * both right slots empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class ReasonColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {


    ReasonColumns() {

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
        return user.reason;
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
