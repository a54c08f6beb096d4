/*
 * Supplies row text for the salary-total users search screen, with the same wording as the users
 * list: the username followed by a fixed monthly payroll label.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryTotalUsersSearchItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final SalaryTotalUsersSearchActivity activity;

	SalaryTotalUsersSearchItemText(SalaryTotalUsersSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username + "的月度工资表";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		// The second left line, both right slots and the third left line all return null, so a row
		// shows only the name label.
		return null;
	}

	@Override
	public String getRight1(AppliesBean item) {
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
