/*
 * Turns an AppliesBean into the id string for an overtime apply by concatenating overtimeApplId
 * with an empty string.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class OvertimeApplyIdConvert2 implements ApplyIdConvert {
	final OvertimeListFragment2 fragment;

	OvertimeApplyIdConvert2(OvertimeListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean apply) {
		return apply.overtimeApplId + "";
	}
}
