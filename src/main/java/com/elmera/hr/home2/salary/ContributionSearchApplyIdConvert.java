/*
 * Maps a contribution search row to its apply id by concatenating the item's id with an empty
 * string, yielding its string form.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class ContributionSearchApplyIdConvert implements ApplyIdConvert {

	final ContributionSearchListFragment fragment;

	ContributionSearchApplyIdConvert(ContributionSearchListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean item) {
		return item.id + "";
	}
}
