/*
 * Maps a pieces row to its apply id by concatenating the item's id with an empty string, which
 * gives its string form.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class PiecesApplyIdConvert implements ApplyIdConvert {

	final PiecesListFragment fragment;

	PiecesApplyIdConvert(PiecesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean item) {
		return item.id + "";
	}
}
