/*
 * Builds attendance search row text. The first left line is the item's month followed by a fixed
 * monthly-attendance label, and the second left line is the item's date unchanged.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class AttendanceSearchMonthItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final AttendanceSearchListFragment fragment;

	AttendanceSearchMonthItemText(AttendanceSearchListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.month + "月份月度考勤";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		return item.date;
	}

	@Override
	public String getRight1(AppliesBean item) {
		// The right slots and the third left line return null, so each row carries only the month
		// label and the date.
		return null;
	}

	@Override
	public String getRight2(AppliesBean item) {
		return null;
	}

	@Override
	public String getLeft3(AppliesBean item) {
		return null;
	}
}
