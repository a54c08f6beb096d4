/*
 * Turns an overtime list row into its apply id as text by appending gsOvertimeApplId to an empty
 * string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class OvertimeApplyIdConvert implements ApplyIdConvert {
    private final OvertimeListFragment owner;

    OvertimeApplyIdConvert(OvertimeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public String convertApplyId(AppliesBean item) {
        return "" + item.gsOvertimeApplId;
    }
}
