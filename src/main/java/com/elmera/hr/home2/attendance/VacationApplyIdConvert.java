/*
 * Maps each AppliesBean in the vacation list to its gsVacationApplId as text, the id
 * VacationListFragment sends as applyId.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class VacationApplyIdConvert implements ApplyIdConvert {
	final VacationListFragment fragment;

	VacationApplyIdConvert(VacationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean apply) {
		return apply.gsVacationApplId + "";
	}
}
