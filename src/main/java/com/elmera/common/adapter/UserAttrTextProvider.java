/*
 * Maps an AppliesBean to row texts: user name, getUserAttr and post on the left, date as the first
 * right text and an empty second right text. It keeps no state.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class UserAttrTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.getUserAttr();
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.post;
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
