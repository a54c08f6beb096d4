/*
 * Final step of picking the start time. It merges the stored date with the picked hour and minute
 * into a MyDateEvent and reaches the screen through StartDatePickListener's activity. The event
 * becomes startTimeView's tag, and its toString becomes the text that onValidationPassed compares.
 * Cancelling leaves the view unchanged.
 */
package com.elmera.staff.home1;

import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;

class StartTimePickListener implements DateTimePickers.TimeSelectCallback {
    final StartDatePickListener dateListener;
    final int year;
    final int month;
    final int dayOfMonth;

    StartTimePickListener(StartDatePickListener dateListener, int year, int month, int dayOfMonth) {
        this.dateListener = dateListener;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public void onTimeSelected(int hour, int min) {
        MyDateEvent dateEvent = new MyDateEvent();
        dateEvent.year = year;
        dateEvent.month = month;
        dateEvent.dayOfMonth = dayOfMonth;
        dateEvent.minute = min;
        dateEvent.hourOfDay = hour;
        dateEvent.minute = min;
        dateListener.activity.startTimeView.setTag(dateEvent);
        dateListener.activity.startTimeView.setText(dateEvent.toString());
    }

    @Override
    public void onCancel() {

    }
}
