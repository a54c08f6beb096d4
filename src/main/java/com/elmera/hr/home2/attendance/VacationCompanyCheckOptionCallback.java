/*
 * Sends a company vacation verification form with verified fixed at "2", the typed text as option,
 * the activity's gsVacationApplId as apply_id and its path as tp. Unlike
 * VacationCompanyCheckVerifiedCallback, it puts no total_hours.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class VacationCompanyCheckOptionCallback implements InputDialogs.InputCallback {
    final VacationCompanyCheckActivity activity;
    VacationCompanyCheckOptionCallback(VacationCompanyCheckActivity vacationCompanyCheckActivity) {
        this.activity = vacationCompanyCheckActivity;
    }

    @Override // com.elmera.common.dialog.message.InputDialogs.InputCallback
    public void onInputConfirmed(String str) {
        Map extraParams = this.activity.getExtraParams();
        extraParams.put("apply_id", this.activity.userApply2.gsVacationApplId + "");
        extraParams.put("option", str);
        extraParams.put("tp", this.activity.getPath());
        extraParams.put("verified", "2");
        this.activity.requestManager.submitApplyVerificationForm(extraParams);
    }
}
