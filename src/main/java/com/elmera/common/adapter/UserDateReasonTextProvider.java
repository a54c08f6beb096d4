/*
 * Maps an AppliesBean to row texts: user name, date and reason on the left, with both right texts
 * returned as empty strings. Having no fields, one instance can serve any number of rows.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

/**
 * 用户名，申请日期，申请理由
 *
 */
final class UserDateReasonTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.date;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.reason;
    }

    @Override
    public String getRight1(AppliesBean item) {
        return "";
    }

    @Override
    public String getRight2(AppliesBean item) {
        return "";
    }

}
