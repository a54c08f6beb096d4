/*
 * Sends a contribution verification once the dialog input is confirmed. The input, the apply id,
 * the apply path and the verified state fixed at construction go into the activity's extra params,
 * which are passed to fetchVerifySummary under the activity's tag.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class ContributionApproveCallback implements InputDialogs.InputCallback {

	final ContributionInfoActivity activity;
	final String verifiedState;

	ContributionApproveCallback(ContributionInfoActivity activity, String verifiedState) {
		this.activity = activity;
		this.verifiedState = verifiedState;
	}

	@Override
	public void onInputConfirmed(String input) {
		Map<String, String> params = activity.getExtraParams();
		// These are put after getExtraParams(), so they override any same-named keys already in
		// the returned map.
		params.put("apply_id", activity.apply.id + "");
		params.put("option", input);
		params.put("tp", activity.getApplyPath());
		params.put("verified", verifiedState);
		activity.requestManager.fetchVerifySummary(params, activity.tag);
	}
}
