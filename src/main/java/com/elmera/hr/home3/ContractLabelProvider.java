/*
 * Supplies the row text for StaffContractsActivity's contract list: the first left line is the
 * username plus a fixed suffix, the second is the date, and every other slot returns null.
 */
package com.elmera.hr.home3;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ContractLabelProvider implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
    final StaffContractsActivity activity;

    ContractLabelProvider(StaffContractsActivity paramStaffContractsActivity) {
        this.activity = paramStaffContractsActivity;
    }

    @Override
    public String getLeft1(AppliesBean data) {
        // A null username shows as "null" because of string concatenation.
        return data.username + "的入职合同";
    }

    @Override
    public String getLeft2(AppliesBean data) {
        return data.date;
    }

    @Override
    public String getLeft3(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight1(AppliesBean data) {
        return null;
    }

    @Override
    public String getRight2(AppliesBean data) {
        return null;
    }
}
