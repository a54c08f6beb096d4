/*
 * Abstract click listener for a choice-list dialog: on each click it dismisses the attached
 * dialog, if one was set, and passes the clicked position and its item text to onItemSelected.
 */
package com.elmera.common.dialog.message;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public abstract class ChoiceListener implements DialogInterface.OnClickListener {
    final String[] items;
    AlertDialog dialog;
    /**
     * Defaults to false, so a click on entry 0 is reported as position 1 while the item is still
     * read from items[0].
     */
    boolean useZeroBased;

    public abstract void onItemSelected(int position, String item);

    public ChoiceListener(String[] items) {
        this.items = items;
    }

    public ChoiceListener(String[] items, boolean useZeroBased) {
        this.items = items;
        this.useZeroBased = useZeroBased;
    }

    /**
     * Without this call the dialog is left open after a click, though onItemSelected still runs.
     */
    public void setDialog(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Positions are reported one-based unless zero-based was requested
        onItemSelected(this.useZeroBased ? which : which + 1, this.items[which]);
    }
}
