/*
 * Maps an attendance row to its apply id by concatenating the item's id with an empty string,
 * which yields the id's string form.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AttendanceApplyIdConvert implements ApplyIdConvert {

	final AttendanceListFragment fragment;

	AttendanceApplyIdConvert(AttendanceListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean item) {
		return item.id + "";
	}
}
