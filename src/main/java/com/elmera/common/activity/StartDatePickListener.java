/*
 * First step in choosing the start time: a picked date opens a time picker, and its callback
 * carries that year, month and day. Cancelling leaves the view unchanged.
 */
package com.elmera.common.activity;

import com.elmera.common.picker.DateTimePickers;

class StartDatePickListener implements DateTimePickers.DateSelectCallback {

    final TimeAddActivity activity;

    StartDatePickListener(TimeAddActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        DateTimePickers.showTimePicker(activity, "时间选择", new StartTimePickCallback(this, year, month, dayOfMonth));
    }

    @Override
    public void onCancel() {

    }
}
