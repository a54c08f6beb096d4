/*
 * Picker callback that writes the chosen date, formatted by DateTimePickers.formatDate, into the
 * owning WarnAddActivity's evidence date field; cancelling leaves that field unchanged.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.picker.DateTimePickers;

class DatePickCallback implements DateTimePickers.DateSelectCallback {
    final WarnAddActivity activity;

    DatePickCallback(WarnAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        activity.evidenceDateText.setText(DateTimePickers.formatDate(year, month, day));
    }

    @Override
    public void onCancel() {

    }
}
