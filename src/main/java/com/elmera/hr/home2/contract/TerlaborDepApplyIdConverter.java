/*
 * Returns a list entry's terlaborApplId as text, the same field ContractDepInfoListFragment passes
 * as applyId when an entry opens.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class TerlaborDepApplyIdConverter implements ApplyIdConvert {
    final ContractDepInfoListFragment fragment;

    TerlaborDepApplyIdConverter(ContractDepInfoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean applyBean) {
        return applyBean.terlaborApplId + "";
    }
}
