package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

/**
 * Calls submitApplyVerify with "app", the activity's applyId, "2" and the text typed in the dialog.
 */
class VerifiedRejectCallback implements InputDialogs.InputCallback {
    final ApplyVerifiedCheckActivity activity;

    VerifiedRejectCallback(ApplyVerifiedCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String input) {
        activity.requestManager.submitApplyVerify("app", activity.applyId, "2", input);
    }
}
