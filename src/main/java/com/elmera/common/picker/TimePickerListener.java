/*
 * Passes a time picker's chosen hour and minute unchanged to TimeSelectCallback.onTimeSelected,
 * skipping the call when no callback was supplied; unlike DatePickerListener it forwards every
 * call.
 */
package com.elmera.common.picker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final DateTimePickers.TimeSelectCallback callback;

    TimePickerListener(DateTimePickers.TimeSelectCallback timeSelectCallback) {
        this.callback = timeSelectCallback;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        if (this.callback != null) {
            this.callback.onTimeSelected(hourOfDay, minute);
        }
    }
}
