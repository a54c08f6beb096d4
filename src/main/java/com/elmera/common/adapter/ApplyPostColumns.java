/*
 * Row texts for post applications: the applicant name, post and date on the left, with both right
 * slots left blank.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class ApplyPostColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    ApplyPostColumns() {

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
        return user.post;
    }

    @Override
    public String getLeft3(AppliesBean user) {
        return user.date;
    }

    @Override
    public String getRight2(AppliesBean user) {
        return "";
    }
}
