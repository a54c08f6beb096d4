/*
 * Maps an AppliesBean to row texts: user name, getPayMode and date on the left, with both right
 * texts empty. It is stateless, so one instance can serve every row.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class PayModeDateTextProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    @Override
    public String getLeft1(AppliesBean item) {
        return item.username;
    }

    @Override
    public String getLeft2(AppliesBean item) {
        return item.getPayMode();
    }

    @Override
    public String getLeft3(AppliesBean item) {
        return item.date;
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
