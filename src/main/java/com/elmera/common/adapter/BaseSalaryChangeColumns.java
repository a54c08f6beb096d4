/*
 * Row texts for base-salary changes: the name and date on top, then the old salary after "原薪水:"
 * and the new salary after "变更为:"; the lower right slot stays empty.
 */
package com.elmera.common.adapter;

import com.elmera.common.bean.AppliesBean;

final class BaseSalaryChangeColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    BaseSalaryChangeColumns() {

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
        return "原薪水:" + user.baseSalary;
    }

    @Override
    public String getLeft3(AppliesBean user) {
        return "变更为:" + user.toBaseSalary;
    }

    @Override
    public String getRight2(AppliesBean user) {
        return "";
    }
}
