/*
 * Row text for the salary date-search list. The first left line joins year and month with a dot,
 * the second left line is the amount after a yen sign, and the other three slots return null.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.Data;

class SalaryTotalItemFormatter implements BaseItemAdapter.ItemTextProvider<Data.SalaryBean> {
    private final SalaryTotalSearchActivity activity;

    SalaryTotalItemFormatter(SalaryTotalSearchActivity activity) {
        this.activity = activity;

    }
    @Override
    public String getLeft1(Data.SalaryBean item) {
        // There is no zero padding: month 3 appears as "3" after the dot.
        return item.year+"."+item.month;
    }

    @Override
    public String getLeft2(Data.SalaryBean item) {
        return "¥ "+item.salary;
    }

    @Override
    public String getLeft3(Data.SalaryBean item) {
        return null;
    }

    @Override
    public String getRight1(Data.SalaryBean item) {
        return null;
    }

    @Override
    public String getRight2(Data.SalaryBean item) {
        return null;
    }
}
