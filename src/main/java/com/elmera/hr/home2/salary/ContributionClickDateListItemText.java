/*
 * Supplies row text for the contribution click-date list. Only the first left line is filled: the
 * username followed by a fixed monthly contribution-statistics label.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ContributionClickDateListItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final ContributionClickDateListActivity activity;

	ContributionClickDateListItemText(ContributionClickDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username + "的月度提成统计信息";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		// No date line here, unlike the attendance rows; every remaining slot returns null.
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
