/*
 * Dismisses the dialog whose button was clicked; it is the cancel button of InputDialogs' first
 * input dialog.
 */
package com.elmera.common.dialog.message;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
