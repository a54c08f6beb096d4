/*
 * Writes a picked date, formatted by DateTimePickers.formatDate, into the single TextView given at
 * construction, so each date field needs its own instance. Cancelling changes nothing.
 */
package com.elmera.hr.home2.contract;

import android.widget.TextView;

import com.elmera.common.picker.DateTimePickers;

class DatePickerTextUpdater implements DateTimePickers.DateSelectCallback {

    final ContractListAddInfoActivity activity;
    final TextView textView;

    DatePickerTextUpdater(ContractListAddInfoActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        textView.setText(DateTimePickers.formatDate(year, month, day));
    }

    @Override
    public void onCancel() {

    }
}
