/*
 * Sends a verdict on a warning apply once the dialog is confirmed. The request carries the code
 * from WarnCheckActivity ("1" for yes, "2" for no), the typed option and userApply.warnApplId.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class WarnVerifyListener implements InputDialogs.InputCallback {

    private final WarnCheckActivity activity;
    private final String verified;

    WarnVerifyListener(WarnCheckActivity activity, String verified) {
        this.activity = activity;
        this.verified = verified;
    }

    @Override
    public void onInputConfirmed(String inputStr) {
        Map<String, String> map = activity.getExtraParams();
        // userApply is read at confirm time, so the detail must have loaded by then.
        map.put("apply_id", "" + activity.userApply.warnApplId);
        map.put("option", inputStr);
        map.put("tp", "warn");
        map.put("verified", "" + verified);
        activity.requestManager.submitApplyVerificationForm(map);
    }
}
