/*
 * Turns an overtime check-list row into its apply id as text by appending gsOvertimeApplId to an
 * empty string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class OvertimeCheckApplyIdConvert implements ApplyIdConvert {
    private final OvertimeCheckListFragment owner;

    OvertimeCheckApplyIdConvert(OvertimeCheckListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.gsOvertimeApplId;
    }
}
