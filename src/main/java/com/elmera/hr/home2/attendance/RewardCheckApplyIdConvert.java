/*
 * Gives the reward check list its id converter, which turns each AppliesBean's rewardId into the
 * text that RewardCheckListFragment opens screens with.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

class RewardCheckApplyIdConvert implements ApplyIdConvert {
	final RewardCheckListFragment fragment;

	RewardCheckApplyIdConvert(RewardCheckListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public String convertApplyId(AppliesBean apply) {
		return apply.rewardId + "";
	}
}
