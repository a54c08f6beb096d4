/*
 * Maps an AppliesBean to row texts: the user name followed by a fixed label, then post and getType
 * on the left. Date is the first right text and the second right text is empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class ResignationTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username +"离职审批";
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.post;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.getType();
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
