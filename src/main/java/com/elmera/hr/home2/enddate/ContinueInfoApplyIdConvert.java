/*
 * Builds the id string for a row of the for_type "3" info list by appending the row's contractId
 * to an empty string.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ContinueInfoApplyIdConvert implements ApplyIdConvert {

    final ContinueInfoFragment fragment;

    ContinueInfoApplyIdConvert(ContinueInfoFragment f) {
        fragment = f;
    }

    @Override
    public String convertApplyId(AppliesBean item) {

        return item.contractId + "";
    }
}
