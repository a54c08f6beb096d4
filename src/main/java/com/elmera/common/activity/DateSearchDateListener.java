/*
 * Takes a picked date and stores it in the activity as zero-padded year-month-day, both in
 * selectedDate and in its date text view; a cancelled pick changes nothing.
 */
package com.elmera.common.activity;

import com.elmera.common.picker.DateTimePickers;

class DateSearchDateListener implements DateTimePickers.DateSelectCallback {
    final DateSearchRefreshListBaseViewActivity activity;

    DateSearchDateListener(DateSearchRefreshListBaseViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // A month or day below 10 gets a leading zero, so month 3 and day 7 become "03" and "07",
        // while 12 stays "12".
        activity.selectedDate = year + "-" + (month < 10 ? "0" + month : month)
                + "-" + (day < 10 ? "0" + day : day);
        activity.dateText.setText(activity.selectedDate);
    }

    @Override
    public void onCancel() {

    }
}
