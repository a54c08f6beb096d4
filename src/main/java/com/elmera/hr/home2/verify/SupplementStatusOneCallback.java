/*
 * Input-dialog callback that passes the confirmed text to
 * StaffInfoSupplementCheckActivity.submitVerify with status "1".
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

class SupplementStatusOneCallback implements InputDialogs.InputCallback {
    final StaffInfoSupplementCheckActivity activity;

    SupplementStatusOneCallback(StaffInfoSupplementCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String agree_info) {
        // The status is fixed here, and the dialog supplies only the accompanying text.
        activity.submitVerify("1", agree_info);
    }
}
