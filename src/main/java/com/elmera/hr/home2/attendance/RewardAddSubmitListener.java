/*
 * Turns the text confirmed in an input dialog into a new reward apply. It reads the reason, the
 * reward date text and the selected user from RewardAddActivity and sends them with submitApply.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class RewardAddSubmitListener implements InputDialogs.InputCallback {
	final RewardAddActivity activity;

	RewardAddSubmitListener(RewardAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInputConfirmed(String content) {
		// Builds a new "reward" apply with submit "1" and sends it through submitApply.
		Map<String, String> params = activity.getExtraParams();
		params.put("apply_tp", "reward");
		params.put("option", content);
		params.put("reason", activity.etReason.getText().toString());
		params.put("reward_date", activity.tvRewardDate.getText().toString());
		params.put("submit", "1");
		// selectedUser must be set before the user confirms; if it is null, this line throws
		// NullPointerException.
		params.put("user_info_id", activity.selectedUser.userInfoId + "");
		activity.requestManager.submitApply(params);
	}
}
