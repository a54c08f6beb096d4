/*
 * Maps a list entry to the identifier string used for checked contracts by concatenating its
 * contractId into text.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class CheckedContractIdConverter implements ApplyIdConvert {
    final ContractCheckedListFragment fragment;

    CheckedContractIdConverter(ContractCheckedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean applyBean) {
        return applyBean.contractId + "";
    }
}
