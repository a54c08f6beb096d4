/*
 * Maps a pending salary change to its row texts: name, old and new base salary with prefixes, and
 * the date on the right. It keeps the SalaryChangePendingFragment from createTextProvider and
 * leaves the second right slot null.
 */
package com.elmera.staff.home4;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryChangePendingAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final SalaryChangePendingFragment fragment;

    SalaryChangePendingAdapter(final SalaryChangePendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        return data.username;
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return "原薪酬:"+data.baseSalary;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        // A null toBaseSalary would show as "变更为:null", since the prefix is always added.
        return "变更为:"+data.toBaseSalary;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return data.date;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
