/*
 * Row text for salary search results, matching SalaryMonthTotalAdapter: the name first, then the
 * actual salary prefixed with a yen sign and a space, with null for the other three slots. Change
 * both together to keep the list and its search looking the same.
 */
package com.elmera.hr.home3.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryMonthTotalSearchAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final SalaryMonthTotalSearchActivity activity;

    SalaryMonthTotalSearchAdapter(SalaryMonthTotalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(AppliesBean appliesBean) {
        return appliesBean.username;
    }

    @Override
    public String getLeft2(AppliesBean appliesBean) {
        return "\u00A5 "+appliesBean.actualSalary;
    }

    @Override
    public String getLeft3(AppliesBean appliesBean) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean appliesBean) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean appliesBean) {
        return null;
    }
}
