/*
 * Writes a picked date into one TextView, formatted by DateTimePickers.formatDate from year, month
 * and day.
 */
package com.elmera.hr.home2.enddate;

import android.widget.TextView;

import com.elmera.common.picker.DateTimePickers;

class DatePickerTextListener implements DateTimePickers.DateSelectCallback {

    final EntryContractCheckActivity activity;
    final TextView textView;

    DatePickerTextListener(EntryContractCheckActivity a, TextView tv) {
        activity = a;
        textView = tv;
    }

    @Override
    public void onDateSelected(int year, int month, int date) {

        String text = DateTimePickers.formatDate(year, month, date);

        textView.setText(text);
    }

    /**
     * Cancelling leaves the TextView as it was, because text is set only on a selection.
     */
    @Override
    public void onCancel() {

    }
}
