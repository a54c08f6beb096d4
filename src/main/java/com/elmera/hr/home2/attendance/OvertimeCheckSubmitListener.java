/*
 * Takes the text confirmed in an input dialog and submits an overtime verdict for the activity's
 * current apply through submitApplyVerificationForm. It reads userApply, etOvertimeDuration and
 * requestManager from the activity when the user confirms, so all three must be ready before then.
 */
package com.elmera.hr.home2.attendance;

import android.text.Editable;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class OvertimeCheckSubmitListener implements InputDialogs.InputCallback {
	final OvertimeStaffCheckActivity activity;
	final Object verified;

	OvertimeCheckSubmitListener(OvertimeStaffCheckActivity activity,
	                            Object verified) {
		this.activity = activity;
		this.verified = verified;
	}

	@Override
	public void onInputConfirmed(String content) {
		// Params start from getExtraParams and are sent with submitApplyVerificationForm under tp "overtime".
		Map<String, String> params = activity.getExtraParams();
		params.put("tp", "overtime");
		params.put("apply_id", activity.userApply.overtimeApplId + "");
		params.put("option", content);
		// verified is stored as Object and cast here, so a non-String value throws
		// ClassCastException.
		params.put("verified", (String) verified);
		Editable text = activity.etOvertimeDuration.getText();
		// total_hours is added only when getText returns non-null; an empty field still sends an
		// empty string.
		if (text != null) {
			params.put("total_hours", text.toString());
		}
		activity.requestManager.submitApplyVerificationForm(params);
	}
}
