/*
 * Row texts for pay-mode changes: the name and date on top, then the current mode after "原计薪方式:"
 * and the new mode after "计薪方式变更为:", with the lower right slot empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class PayModeChangeColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    PayModeChangeColumns() {

    }

    @Override
    public String getLeft1(AppliesBean user) {
        return user.username;
    }

    @Override
    public String getRight1(AppliesBean user) {
        return user.date;
    }

    @Override
    public String getLeft2(AppliesBean user) {
        return "原计薪方式:" + user.getPayMode();
    }

    @Override
    public String getLeft3(AppliesBean user) {
        return "计薪方式变更为:" + user.getToPayMode();
    }

    @Override
    public String getRight2(AppliesBean user) {
        return "";
    }
}
