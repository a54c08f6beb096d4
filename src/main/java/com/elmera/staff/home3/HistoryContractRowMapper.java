/*
 * Gives the text for each contract history row. Left1 joins year and month with a dot and adds no
 * padding, so month 5 gives a ".5" suffix, not ".05". Left2 is a fixed label, and the other three
 * slots return null.
 */
package com.elmera.staff.home3;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class HistoryContractRowMapper implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final HistoryContractActivity activity;

    HistoryContractRowMapper(HistoryContractActivity activity){
        this.activity=activity;
    }
    @Override
    public String getLeft1(AppliesBean bean) {
        return bean.year + "." + bean.month;
    }

    @Override
    public String getLeft2(AppliesBean bean) {
        return "劳动合同签订";
    }

    @Override
    public String getLeft3(AppliesBean bean) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean bean) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean bean) {
        return null;
    }

}
