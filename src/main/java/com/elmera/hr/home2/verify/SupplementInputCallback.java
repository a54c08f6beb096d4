/*
 * Passes dialog input on: when the user confirms, the stored value and the typed text go to
 * submitInfoVerify.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.InputDialogs;

class SupplementInputCallback implements InputDialogs.InputCallback {
    final StaffInfoSupplementInfoHrActivity activity;
    final Object value;
    SupplementInputCallback(StaffInfoSupplementInfoHrActivity activity, Object value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onInputConfirmed(String text) {
        // value must be a String or null, or the cast throws ClassCastException.
        activity.submitInfoVerify((String)value, text);
    }
}
