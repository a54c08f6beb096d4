/*
 * Maps an AppliesBean to row texts: user name, post and depDate on the left, date as the first
 * right text and an empty second right text. It holds no state, so one instance can serve every
 * row.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

/**
 * 用户名，申请岗位，申请部门，申请日期
 *
 */
final class PostDepDateTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.post;
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.depDate;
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
