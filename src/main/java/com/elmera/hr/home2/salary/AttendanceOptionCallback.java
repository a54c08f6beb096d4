/*
 * Runs an attendance verification request when the user confirms dialog input. The typed text, the
 * apply id, the activity's apply path and the verified state fixed at construction are added to
 * the activity's extra params, which then go to fetchVerifySummary under the activity's tag.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class AttendanceOptionCallback implements InputDialogs.InputCallback {

	final AttendanceInfoActivity activity;
	final String verifiedState;

	AttendanceOptionCallback(AttendanceInfoActivity activity, String verifiedState) {
		this.activity = activity;
		this.verifiedState = verifiedState;
	}

	@Override
	public void onInputConfirmed(String input) {
		Map<String, String> params = activity.getExtraParams();
		// These puts come after getExtraParams(), so they replace any entries with the same keys
		// that the map already held.
		params.put("apply_id", activity.userApply.id + "");
		params.put("option", input);
		params.put("tp", activity.getApplyPath());
		params.put("verified", verifiedState);
		activity.requestManager.fetchVerifySummary(params, activity.tag);
	}
}
