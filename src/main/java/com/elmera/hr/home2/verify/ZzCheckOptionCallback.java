/*
 * Sends a zz verification when the input dialog is confirmed, with the typed text as the option
 * and the constructor's verified value.
 */
package com.elmera.hr.home2.verify;

import java.util.HashMap;
import java.util.Map;

import com.elmera.common.dialog.message.InputDialogs;

class ZzCheckOptionCallback implements InputDialogs.InputCallback {
    final ZzCheckActivity activity;
    final String verifiedValue;
    ZzCheckOptionCallback(ZzCheckActivity activity, String verifiedValue) {
        this.activity = activity;
        this.verifiedValue = verifiedValue;
    }

    @Override
    public void onInputConfirmed(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("tp", "zz");
        params.put("submit", "1");
        params.put("verified", verifiedValue);
        params.put("option", text);
        // The id is read from activity.userApply at confirm time, so the record must be loaded by
        // then.
        params.put("apply_id", "" + activity.userApply.zzApplId);
        activity.requestManager.submitApplyVerificationForm(params);
    }
}
