package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

/**
 * Calls submitApplyVerify with "app", the activity's applyId, "1" and the text typed; pairs with
 * VerifiedRejectCallback's "2".
 */
class VerifiedApproveCallback implements InputDialogs.InputCallback {
    final ApplyVerifiedCheckActivity activity;

    VerifiedApproveCallback(ApplyVerifiedCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String input) {
        activity.requestManager.submitApplyVerify("app", activity.applyId, "1", input);
    }
}
