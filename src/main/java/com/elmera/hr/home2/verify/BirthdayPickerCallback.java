/*
 * Date picker callback that writes the chosen date, as formatted by DateTimePickers.formatDate,
 * into the activity's entryDateView. Cancelling leaves the field unchanged.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.picker.DateTimePickers;

class BirthdayPickerCallback implements DateTimePickers.DateSelectCallback {
    final StaffInfoSupplementInfoHrActivity activity;

    BirthdayPickerCallback(StaffInfoSupplementInfoHrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        activity.entryDateView.setText(DateTimePickers.formatDate(year, month, day));
    }

    @Override
    public void onCancel() {
    }
}
