/*
 * Supplies list texts for salary-total rows. The first line is the year and month, the second the
 * amount with a yuan sign, and the other slots are null.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter.ItemTextProvider;
import com.elmera.common.bean.Data;

class SalaryTotalItemTexts implements ItemTextProvider<Data.SalaryBean> {
    final SalaryTotalActivity activity;

    SalaryTotalItemTexts(SalaryTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getLeft1(Data.SalaryBean item) {
        // Year and month are joined with a dot and no padding, so the text is exactly the two
        // field values.
        return item.year + "." + item.month;
    }

    @Override
    public String getLeft2(Data.SalaryBean item) {
        // The amount gets the "¥ " prefix, including its space.
        return "¥ " + item.salary;
    }

    @Override
    public String getLeft3(Data.SalaryBean item) {
        // The remaining slots return null for every item.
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
