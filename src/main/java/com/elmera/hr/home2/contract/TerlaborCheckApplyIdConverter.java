/*
 * Returns a list entry's terlaborApplId as text, the same field ContractDepVerifyListFragment
 * passes as applyId when an entry opens.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class TerlaborCheckApplyIdConverter implements ApplyIdConvert {
    final ContractDepVerifyListFragment fragment;

    TerlaborCheckApplyIdConverter(ContractDepVerifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean applyBean) {
        return applyBean.terlaborApplId + "";
    }
}
