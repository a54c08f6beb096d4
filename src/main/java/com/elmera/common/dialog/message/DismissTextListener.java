/*
 * Dismisses the dialog whose button was clicked; it is the cancel button of InputDialogs' second
 * input dialog.
 */
package com.elmera.common.dialog.message;

import android.content.DialogInterface;

final class DismissTextListener implements DialogInterface.OnClickListener {
    DismissTextListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
