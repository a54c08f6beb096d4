/*
 * Final step of picking the end time. It keeps the date chosen earlier, and once a time is picked
 * it combines both into a MyDateEvent. That event becomes endTimeView's tag, and its toString
 * becomes the view's text, which ApplyWorkOverNewAddTimeActivity compares and posts. Cancelling
 * leaves the view unchanged.
 */
package com.elmera.staff.home1;

import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;

class EndTimePickListener implements DateTimePickers.TimeSelectCallback {
    final ApplyWorkOverTimePickerListener dateListener;
    final int year;
    final int month;
    final int dayOfMonth;


    EndTimePickListener(ApplyWorkOverTimePickerListener dateListener, int year, int month, int dayOfMonth) {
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
        dateListener.activity.endTimeView.setTag(dateEvent);
        dateListener.activity.endTimeView.setText(dateEvent.toString());
    }

    @Override
    public void onCancel() {

    }
}
