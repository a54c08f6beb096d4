/*
 * Sends a staff vacation verification with the verified value passed in at construction, tp
 * "vacation", the typed text as option, and the text of vacationDays as total_hours.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class VacationStaffCheckVerifiedCallback implements InputDialogs.InputCallback {
    final VacationStaffCheckActivity activity;
    final Object verified;
    VacationStaffCheckVerifiedCallback(VacationStaffCheckActivity vacationStaffCheckActivity, Object obj) {
        this.activity = vacationStaffCheckActivity;
        this.verified = obj;
    }

    @Override // com.elmera.common.dialog.message.InputDialogs.InputCallback
    public void onInputConfirmed(String str) {
        Map extraParams = this.activity.getExtraParams();
        extraParams.put("apply_id", this.activity.userApply.vacationApplId + "");
        extraParams.put("option", str);
        extraParams.put("tp", "vacation");
        // The constructor argument must be a String, or this cast throws ClassCastException.
        extraParams.put("verified", (String) this.verified);
        extraParams.put("total_hours", this.activity.vacationDays.getText().toString());
        this.activity.requestManager.submitApplyVerificationForm(extraParams);
    }
}
