package com.elmera.hr.home3.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

/**
 * Row text for the per-person salary table: the person's name above their actual salary with a yen
 * sign, so an actualSalary of 3200 shows as "¥ 3200". The remaining three slots get null.
 */
class SalaryMonthTotalAdapter implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

    final SalaryMonthTotalActivity activity;

    SalaryMonthTotalAdapter(SalaryMonthTotalActivity activity) {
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
