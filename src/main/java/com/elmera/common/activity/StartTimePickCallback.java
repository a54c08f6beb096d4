/*
 * Second step in choosing the start time: joins the date carried from StartDatePickListener with
 * the picked hour and minute into a MyDateEvent, which is shown on the activity's startTimeView.
 */
package com.elmera.common.activity;

import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;

class StartTimePickCallback implements DateTimePickers.TimeSelectCallback{

    private final StartDatePickListener parent;
    private final int year;
    private final int month;
    private final int dayOfMonth;

    StartTimePickCallback(StartDatePickListener parent, int year, int month, int dayOfMonth){
        this.parent = parent;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        MyDateEvent userEvent = new MyDateEvent();
        userEvent.year = year;
        userEvent.month = month;
        userEvent.dayOfMonth = dayOfMonth;
        userEvent.minute = minute;
        userEvent.hourOfDay = hour;
        userEvent.minute = minute;
        // The tag holds the structured event for later reading, and the text shows only its
        // toString form. Cancelling the time picker keeps whatever value was there before.
        parent.activity.startTimeView.setTag(userEvent);
        parent.activity.startTimeView.setText(userEvent.toString());
    }

    @Override
    public void onCancel() {

    }
}
