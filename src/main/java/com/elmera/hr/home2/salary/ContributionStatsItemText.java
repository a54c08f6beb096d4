/*
 * Builds contribution list row text. The first left line is the item's month followed by a fixed
 * contribution-statistics label, and the second left line is the item's date unchanged.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class ContributionStatsItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final ContributionListFragment fragment;

	ContributionStatsItemText(ContributionListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.month + "月份 月度业绩提成统计";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		return item.date;
	}

	@Override
	public String getRight1(AppliesBean item) {
		// Only the two left lines carry text; the right slots and the third left line return null.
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
