/*
 * Maps an attendance search row to its apply id by concatenating the item's id with an empty
 * string to get its string form.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class AttendanceSearchApplyIdConvert implements ApplyIdConvert {

	final AttendanceSearchListFragment fragment;

	AttendanceSearchApplyIdConvert(AttendanceSearchListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean item) {
		return item.id + "";
	}
}
