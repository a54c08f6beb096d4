/*
 * Maps an AppliesBean to row texts: user name, getDegree and phone number on the left, date as the
 * first right text and an empty second right text. It is stateless, so one instance serves every
 * row.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class DegreePhoneTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.getDegree();
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.phoneNum;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }

}
