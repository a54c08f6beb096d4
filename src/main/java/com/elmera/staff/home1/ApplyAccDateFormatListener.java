/*
 * Date callback for the birthday field: formats the picked date through
 * DateTimePickers.formatDate, stores it in birthdayValue and shows the same string in
 * birthdayText.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

class ApplyAccDateFormatListener implements DateTimePickers.DateSelectCallback {

    private final ApplyAccActivity activity;

    ApplyAccDateFormatListener(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        activity.birthdayValue = DateTimePickers.formatDate(year, month, dayOfMonth);
        activity.birthdayText.setText(activity.birthdayValue);
    }

    /**
     * Cancelling leaves any earlier birthday value and text as they were.
     */
    @Override
    public void onCancel() {

    }
}
