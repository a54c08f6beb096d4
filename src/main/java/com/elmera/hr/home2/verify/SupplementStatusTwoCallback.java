/*
 * Input-dialog callback that passes the confirmed text to
 * StaffInfoSupplementCheckActivity.submitVerify with status "2".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

class SupplementStatusTwoCallback implements InputDialogs.InputCallback {
    final StaffInfoSupplementCheckActivity activity;

    SupplementStatusTwoCallback(StaffInfoSupplementCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String agree_info) {
        // The status is fixed here, and the dialog supplies only the accompanying text.
        activity.submitVerify("2", agree_info);
    }
}
