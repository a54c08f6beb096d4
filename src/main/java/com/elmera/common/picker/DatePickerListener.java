/*
 * Turns a date picker's zero-based month into a one-based one and hands the date to
 * DateSelectCallback once; later onDateSet calls on the same listener are dropped.
 */
package com.elmera.common.picker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final DateTimePickers.DateSelectCallback callback;
    /**
     * Starts at 0 and becomes 1 after the first selection, after which the check below blocks
     * every further call.
     */
    int callCount;

    DatePickerListener(DateTimePickers.DateSelectCallback dateSelectCallback) {
        this.callback = dateSelectCallback;
        this.callCount = 0;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based
        int monthOfYear = month + 1;
        // Only the first call is passed on
        if (this.callCount <= 0) {
            // Counted even when the callback is null, so a null callback still uses up the single
            // allowed call.
            this.callCount++;
            if (this.callback != null) {
                this.callback.onDateSelected(year, monthOfYear, day);
            }
        }
    }
}
