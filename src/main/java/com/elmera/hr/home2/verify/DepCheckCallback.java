/*
 * Runs when the dep check dialog is confirmed: it fills the activity's extra parameters and sends
 * them through submitApplyVerificationForm.
 */
package com.elmera.hr.home2.verify;

import java.util.Map;

import com.elmera.common.dialog.message.InputDialogs;

class DepCheckCallback implements InputDialogs.InputCallback {
    final DepCheckActivity activity;
    final String verified;

    DepCheckCallback(DepCheckActivity activity, String verified) {
        this.activity = activity;
        this.verified = verified;
    }

    @Override
    public void onInputConfirmed(String input) {
        // activity.userApply must be set before the dialog is confirmed, since its depApplId is
        // read. The four puts overwrite any keys of the same name already in the map.
        Map<String, String> values = activity.getExtraParams();
        values.put("apply_id", "" + activity.userApply.depApplId);
        values.put("option", input);
        values.put("tp", "dep");
        values.put("verified", verified);
        activity.requestManager.submitApplyVerificationForm(values);
    }
}
