/*
 * Sends a company vacation verification with the verified value given at construction, the typed
 * text as option, the activity's gsVacationApplId and path, and the current contents of
 * durationInput as total_hours.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class VacationCompanyCheckVerifiedCallback implements InputDialogs.InputCallback {
    final VacationCompanyCheckActivity activity;
    final Object verified;
    VacationCompanyCheckVerifiedCallback(VacationCompanyCheckActivity vacationCompanyCheckActivity, Object obj) {
        this.activity = vacationCompanyCheckActivity;
        this.verified = obj;
    }

    @Override // com.elmera.common.dialog.message.InputDialogs.InputCallback
    public void onInputConfirmed(String str) {
        Map extraParams = this.activity.getExtraParams();
        extraParams.put("apply_id", this.activity.userApply2.gsVacationApplId + "");
        extraParams.put("option", str);
        extraParams.put("tp", this.activity.getPath());
        // The constructor argument must be a String, or this cast throws ClassCastException.
        extraParams.put("verified", (String) this.verified);
        // The duration is read only when the dialog is confirmed, so edits made before confirming
        // are included.
        extraParams.put("total_hours", this.activity.durationInput.getText().toString());
        this.activity.requestManager.submitApplyVerificationForm(extraParams);
    }
}
