/*
 * Second step of the start time pick: combines the date carried over from
 * ApplyVacationStartTimeListener with the chosen hour and minute into one MyDateEvent for the
 * start time view.
 */
package com.elmera.staff.home1;

import com.elmera.common.event.MyDateEvent;
import com.elmera.common.picker.DateTimePickers;

/**
 * {@link ApplyVacationStartTimeListener#onDateSelected(int, int, int)} 中选择时间之后回调
 */
class ApplyVacationTimePickListener implements DateTimePickers.TimeSelectCallback {

    private final ApplyVacationStartTimeListener owner;
    private final int year;
    private final int month;
    private final int dayOfMonth;

    ApplyVacationTimePickListener(ApplyVacationStartTimeListener owner, int year, int month, int dayOfMonth) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        MyDateEvent event = new MyDateEvent();
        event.year = year;
        event.month = month;
        event.dayOfMonth = dayOfMonth;
        event.minute = minute;
        event.hourOfDay = hour;
        event.minute = minute;
        // The event is stored as the view's tag so later code can read the structured date and
        // time; the text shows only its toString form.
        owner.activity.tvStartTime.setTag(event);
        owner.activity.tvStartTime.setText(event.toString());
    }

    /**
     * Cancelling the time picker discards the chosen date, and tvStartTime keeps its previous tag
     * and text.
     */
    @Override
    public void onCancel() {

    }
}
