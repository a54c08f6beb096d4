/*
 * Dialog click listener that asks the account safety activity's request manager to log out,
 * whichever dialog button was pressed.
 */
package com.elmera.mine;

import android.content.DialogInterface;

class AccountSafetyClickListener implements DialogInterface.OnClickListener {
    final AccountSafetyActivity activity;

    AccountSafetyClickListener(AccountSafetyActivity a) {
        activity = a;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestManager.logout();
    }
}
