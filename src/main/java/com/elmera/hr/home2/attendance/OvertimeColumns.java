/*
 * Supplies the row texts for the overtime list: applicant name and reason on the left and creation
 * time at top right.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class OvertimeColumns implements BaseItemAdapter.ItemTextProvider<AppliesBean> {
	final OvertimeListFragment2 fragment;

	OvertimeColumns(OvertimeListFragment2 fragment) {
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
		// Left slot three returns null, but right slot two returns an empty string.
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
