/*
 * Supplies row text for the pieces click-date search screen, with the same wording as the
 * click-date list: the username followed by a fixed monthly pieces-statistics label.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

class PiecesClickDateSearchItemText implements BaseItemAdapter.ItemTextProvider<AppliesBean> {

	final MPiecesClickDateListSearchActivity activity;

	PiecesClickDateSearchItemText(MPiecesClickDateListSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLeft1(AppliesBean item) {
		return item.username + "的月度计件统计信息";
	}

	@Override
	public String getLeft2(AppliesBean item) {
		// The second left line, both right slots and the third left line return null.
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
