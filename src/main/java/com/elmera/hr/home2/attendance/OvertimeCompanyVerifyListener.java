/*
 * Sends a verdict on an overtime apply once the input dialog is confirmed. The request carries the
 * verdict code fixed at construction, the typed option text and the loaded apply's
 * gsOvertimeApplId.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class OvertimeCompanyVerifyListener implements InputDialogs.InputCallback {
    private final OvertimeCompanyCheckActivity activity;
    private final String verified;

    OvertimeCompanyVerifyListener(OvertimeCompanyCheckActivity activity, String verified) {
        this.activity = activity;
        this.verified = verified;
    }

    @Override
    public void onInputConfirmed(String inputStr) {
        Map<String, String> map = activity.getExtraParams();
        map.put("tp", "gs_overtime");
        // userApply is read at confirm time, so the apply detail must already be loaded when the
        // dialog is confirmed.
        map.put("apply_id", "" + activity.userApply.gsOvertimeApplId);
        map.put("option", inputStr);
        map.put("verified", verified);
        activity.requestManager.submitApplyVerificationForm(map);
    }
}
