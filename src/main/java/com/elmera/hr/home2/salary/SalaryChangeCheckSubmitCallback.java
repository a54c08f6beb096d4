/*
 * Sends a checker's decision on a salary change once the input dialog is confirmed. The activity's
 * extra params get a fixed tp, to_payed_mode and mode 2, the dialog text as option, the verified
 * value and the apply's saaId, and the map goes to submitApplyVerificationForm.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.InputDialogs.InputCallback;

import java.util.Map;

class SalaryChangeCheckSubmitCallback implements InputCallback{
    final SalaryChangeCheckActivity activity;
    /**
     * Sent unchanged as the verified parameter.
     */
    final String verified;
    SalaryChangeCheckSubmitCallback(SalaryChangeCheckActivity activity, String verified){
        this.activity=activity;
        this.verified=verified;
    }
    @Override
    public void onInputConfirmed(String text) {

        Map<String, String> params = activity.getExtraParams();
        params.put("tp", "salary_adjust");
        params.put("to_payed_mode", "salary_adjust");
        params.put("mode", "2");
        params.put("option", text);
        params.put("verified", verified);
        params.put("apply_id", "" + activity.userApply.saaId);

        activity.requestManager.submitApplyVerificationForm(params);
    }
}
