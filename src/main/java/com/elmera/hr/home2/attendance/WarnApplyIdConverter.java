/*
 * Turns an application bean into the string form of its warnApplId for the warning list, the same
 * form that WarnAppliesFragment puts into its intent.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class WarnApplyIdConverter implements ApplyIdConvert {

    final WarnAppliesFragment fragment;

    WarnApplyIdConverter(WarnAppliesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String convertApplyId(AppliesBean appliesBean) {
        return "" + appliesBean.warnApplId;
    }
}
