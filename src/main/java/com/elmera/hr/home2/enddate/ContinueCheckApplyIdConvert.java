/*
 * Builds the id string for a row of the for_type "3" check list by appending the row's contractId
 * to an empty string.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ContinueCheckApplyIdConvert implements ApplyIdConvert {

    final ContinueCheckFragment fragment;

    ContinueCheckApplyIdConvert(ContinueCheckFragment f) {
        fragment = f;
    }

    @Override
    public String convertApplyId(AppliesBean applies) {

        return applies.contractId + "";
    }
}
