/*
 * Gives the overtime check list its id converter: each AppliesBean yields its overtimeApplId as
 * text, the same key onResult sends as applyId.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class OvertimeCheckApplyIdConvert2 implements ApplyIdConvert {
	final OvertimeCheckListFragment2 fragment;

	OvertimeCheckApplyIdConvert2(OvertimeCheckListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean apply) {
		return apply.overtimeApplId + "";
	}
}
