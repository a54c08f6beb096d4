/*
 * Builds the id string for a row of the for_type "1" info list by appending the row's contractId
 * to an empty string.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class EntryInfoApplyIdConvert implements ApplyIdConvert {

    final EntryContractInfoFragment fragment;

    EntryInfoApplyIdConvert(EntryContractInfoFragment f) {
        fragment = f;
    }

    @Override
    public String convertApplyId(AppliesBean applies) {
        return applies.contractId + "";
    }
}
