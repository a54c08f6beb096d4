/*
 * Turns a warning list row into its apply id as text by appending warnApplId to an empty string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class WarnApplyIdConvert implements ApplyIdConvert {
    private final WarnListFragment owner;

    WarnApplyIdConvert(WarnListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.warnApplId;
    }
}
