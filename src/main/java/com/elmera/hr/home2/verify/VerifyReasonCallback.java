/*
 * Sends the text typed in the input dialog to the activity's submitVerify as the reason, with
 * verdict code "2".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

class VerifyReasonCallback implements InputDialogs.InputCallback {
    final StaffInfoSupplementInfoHrActivity activity;

    VerifyReasonCallback(StaffInfoSupplementInfoHrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String input) {
        activity.submitVerify("2", input);
    }
}
