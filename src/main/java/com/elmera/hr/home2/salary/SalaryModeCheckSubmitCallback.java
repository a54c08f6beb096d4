/*
 * Sends a checker's decision on a mode 1 salary_adjust application once the input dialog is
 * confirmed. The activity's extra params get the dialog text as option, the verified value, the
 * chosen index as to_payed_mode and the apply's saaId, and the map goes to
 * submitApplyVerificationForm.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs.InputCallback;

import java.util.Map;

class SalaryModeCheckSubmitCallback implements InputCallback {

    final SalaryModeCheckActivity activity;
    final String verified;

    SalaryModeCheckSubmitCallback(SalaryModeCheckActivity checker, String verified) {
        activity = checker;
        this.verified = verified;
    }

    @Override
    public void onInputConfirmed(String text) {

        Map<String, String> params = activity.getExtraParams();
        params.put("tp", "salary_adjust");
        params.put("mode", "1");
        params.put("option", text);
        params.put("verified", verified);
        // With no choice made the tag holds no value, so null is sent.
        params.put("to_payed_mode", (String) activity.toPayedModeText.getTag());
        params.put("apply_id", "" + activity.userApply.saaId);

        activity.requestManager.submitApplyVerificationForm(params);
    }
}
