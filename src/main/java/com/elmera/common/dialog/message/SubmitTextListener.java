/*
 * Submit-button listener for the second input dialog: it reads the field's current text, passes it
 * on when a callback was given, then dismisses the dialog whether or not one was.
 */
package com.elmera.common.dialog.message;

import android.content.DialogInterface;
import android.widget.EditText;

final class SubmitTextListener implements DialogInterface.OnClickListener {
    final InputDialogs.InputCallback callback;
    final EditText input;

    SubmitTextListener(EditText editText, InputDialogs.InputCallback inputCallback) {
        this.input = editText;
        this.callback = inputCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String text = this.input.getText().toString();
        if (this.callback != null) {
            this.callback.onInputConfirmed(text);
        }
        dialogInterface.dismiss();
    }
}
