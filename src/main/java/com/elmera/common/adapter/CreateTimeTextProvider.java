/*
 * Maps an AppliesBean to row texts: user name, creation time and reason on the left, and empty
 * strings on the right. It holds no state, so one instance can serve every row.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class CreateTimeTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.createTime;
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
