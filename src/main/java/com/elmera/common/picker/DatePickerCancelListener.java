/*
 * Forwards a date picker dialog's cancellation to DateSelectCallback.onCancel; with a null
 * callback the cancellation is ignored. showDatePicker installs it beside DatePickerListener.
 */
package com.elmera.common.picker;

import android.content.DialogInterface;

final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    final DateTimePickers.DateSelectCallback callback;

    DatePickerCancelListener(DateTimePickers.DateSelectCallback dateSelectCallback) {
        this.callback = dateSelectCallback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
