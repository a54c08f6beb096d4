/*
 * Supplies row text for the monthly salary list: a month caption and year-month on the left, the
 * amount with a yen sign on the right, and null for the other two slots.
 */
package com.elmera.hr.home3.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Data;

class SalaryMonthAdapter implements BaseItemAdapter.ItemTextProvider<Data.SalaryBean> {

    final SalaryMonthActivity activity;

    SalaryMonthAdapter(SalaryMonthActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Data.SalaryBean salaryBean) {
        return salaryBean.month+"月份工资支出";
    }

    @Override
    public String getLeft2(Data.SalaryBean salaryBean) {
        // No zero padding is added, so month 3 shows as "3", not "03".
        return salaryBean.year+"-"+salaryBean.month;
    }

    @Override
    public String getLeft3(Data.SalaryBean salaryBean) {
        return null;
    }

    @Override
    public String getRight1(Data.SalaryBean salaryBean) {
        // A salary of 4500 shows as "¥ 4500".
        return "\u00A5 "+salaryBean.salary;
    }

    @Override
    public String getRight2(Data.SalaryBean salaryBean) {
        return null;
    }
}
