/*
 * Sends a staff vacation verification with verified fixed at "2" and tp fixed at "vacation". The
 * typed text becomes option and the entry's vacationApplId becomes apply_id. Unlike
 * VacationStaffCheckVerifiedCallback, it puts no total_hours.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class VacationStaffCheckOptionCallback implements InputDialogs.InputCallback {
    final VacationStaffCheckActivity activity;
    VacationStaffCheckOptionCallback(VacationStaffCheckActivity vacationStaffCheckActivity) {
        this.activity = vacationStaffCheckActivity;
    }

    @Override // com.elmera.common.dialog.message.InputDialogs.InputCallback
    public void onInputConfirmed(String str) {
        Map extraParams = this.activity.getExtraParams();
        extraParams.put("apply_id", this.activity.userApply.vacationApplId + "");
        extraParams.put("option", str);
        extraParams.put("tp", "vacation");
        extraParams.put("verified", "2");
        this.activity.requestManager.submitApplyVerificationForm(extraParams);
    }
}
