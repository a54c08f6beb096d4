/*
 * After the input dialog is confirmed, submits a reward verdict through
 * submitApplyVerificationForm. It sends the activity's rewardApplId, the typed option, tp "reward"
 * and the verified value given at construction; userApply must already be loaded.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class RewardCheckSubmitListener implements InputDialogs.InputCallback {
	final RewardCheckActivity activity;
	final String verified;

	RewardCheckSubmitListener(RewardCheckActivity activity, String verified) {
		this.activity = activity;
		this.verified = verified;
	}

	@Override
	public void onInputConfirmed(String content) {
		Map<String, String> params = activity.getExtraParams();
		params.put("apply_id", (activity.userApply.rewardApplId) + "");
		params.put("option", content);
		params.put("tp", "reward");
		params.put("verified", verified);
		activity.requestManager.submitApplyVerificationForm(params);
	}
}
