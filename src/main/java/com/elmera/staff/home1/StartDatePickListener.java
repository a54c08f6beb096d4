/*
 * Middle step of picking the start time: a chosen date opens the time picker and passes year,
 * month and day to StartTimePickListener. Cancelling does nothing.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

class StartDatePickListener implements DateTimePickers.DateSelectCallback {
    final ApplyWorkOverNewAddTimeActivity activity;

    StartDatePickListener(ApplyWorkOverNewAddTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        DateTimePickers.showTimePicker(activity, "时间选择", new StartTimePickListener(this, year, month, dayOfMonth));
    }

    @Override
    public void onCancel() {

    }
}
