/*
 * Confirm-button handler for the call dialog: on click it hands the phone number fixed at
 * construction to the activity's callPhone, whatever button index arrives.
 */
package com.elmera.hr.home1;

import android.content.DialogInterface;

class CallConfirmListener implements DialogInterface.OnClickListener {


    final StaffNamesActivity activity;
    final String phoneNumber;

    CallConfirmListener(StaffNamesActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.callPhone(phoneNumber);
    }

}
