/*
 * Returns a list entry's contractId as text by string concatenation, the identifier used for
 * ContractListActivity's entries.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ContractListApplyIdConverter implements ApplyIdConvert {
    final ContractListActivity activity;

    ContractListApplyIdConverter(ContractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public String convertApplyId(AppliesBean applyBean) {
        return applyBean.contractId + "";
    }
}
