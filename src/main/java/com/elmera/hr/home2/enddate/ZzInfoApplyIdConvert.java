/*
 * Builds the id string for a row of the for_type "2" info list by appending the row's contractId
 * to an empty string.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ZzInfoApplyIdConvert implements ApplyIdConvert {

    final ZzEndDateInfoFragment fragment;

    ZzInfoApplyIdConvert(ZzEndDateInfoFragment f) {
        fragment = f;
    }

    @Override
    public String convertApplyId(AppliesBean item) {

        return item.contractId + "";
    }
}
