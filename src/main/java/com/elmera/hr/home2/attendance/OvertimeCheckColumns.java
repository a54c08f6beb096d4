/*
 * Maps an AppliesBean to the text slots of a row in the overtime check list: applicant name and
 * reason on the left, creation time at top right.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeCheckColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
	final OvertimeCheckListFragment2 fragment;

	OvertimeCheckColumns(OvertimeCheckListFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username;
	}

	@Override
	public String getLeft2(AppliesBean item) {
		return item.reason;
	}

	@Override
	public String getLeft3(AppliesBean item) {
		// The third left slot gets null while the second right slot gets an empty string; how each
		// is drawn is left to BaseItemAdapter.
		return null;
	}

	@Override
	public String getRight1(AppliesBean item) {
		return item.createTime;
	}

	@Override
	public String getRight2(AppliesBean item) {
		return "";
	}
}
