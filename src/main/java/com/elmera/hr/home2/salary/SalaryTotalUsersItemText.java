/*
 * Supplies row text for the salary-total users screen. Only the first left line is set: the
 * username followed by a fixed monthly payroll label.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class SalaryTotalUsersItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final SalaryTotalUsersActivity activity;

	SalaryTotalUsersItemText(SalaryTotalUsersActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username + "的月度工资表";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		// There is no date line here; this slot, both right slots and the third left line return
		// null.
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
