/*
 * Supplies row text for the attendance click-date list. Only the two left lines get text: the
 * username followed by a fixed attendance label, then the item's date as given.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class AttendanceClickDateListItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final AttendanceClickDateListActivity activity;

	AttendanceClickDateListItemText(AttendanceClickDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username + "的月度考勤";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		return item.date;
	}

	@Override
	public String getRight1(AppliesBean item) {
		// The right slots and the third left line return null, so a row shows only the username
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
