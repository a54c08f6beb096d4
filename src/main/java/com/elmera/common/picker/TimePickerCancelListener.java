/*
 * Forwards a time picker dialog's cancellation to TimeSelectCallback.onCancel; with a null
 * callback the cancellation is ignored. showTimePicker installs it beside TimePickerListener.
 */
package com.elmera.common.picker;

import android.content.DialogInterface;

final class TimePickerCancelListener implements DialogInterface.OnCancelListener {
    final DateTimePickers.TimeSelectCallback callback;

    TimePickerCancelListener(DateTimePickers.TimeSelectCallback timeSelectCallback) {
        this.callback = timeSelectCallback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
