/*
 * Date-picker callback for the supplement HR screen: a chosen date is formatted by
 * DateTimePickers.formatDate and written into the activity's entry end-date view.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.picker.DateTimePickers;

class SupplementDatePickerListener implements DateTimePickers.DateSelectCallback {
    final StaffInfoSupplementInfoHrActivity activity;

    SupplementDatePickerListener(StaffInfoSupplementInfoHrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        String date = DateTimePickers.formatDate(year, month, dayOfMonth);
        activity.entryEndDateView.setText(date);
    }

    /**
     * Cancelling leaves the end-date view unchanged.
     */
    @Override
    public void onCancel() {
    }
}
