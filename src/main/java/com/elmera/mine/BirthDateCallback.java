/*
 * Turns a picked date into year-month-day text, stores it in the activity's graduateTime field and
 * shows the same text in graduateTimeText.
 */
package com.elmera.mine;

import com.elmera.common.picker.DateTimePickers;

class BirthDateCallback implements DateTimePickers.DateSelectCallback {
    final UserInfoSupplementActivity activity;

    BirthDateCallback(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Month and day below 10 get a leading zero and the year is left as given, so 2024, 3, 7
        // becomes "2024-03-07".
        this.activity.graduateTime = "" + year +
                "-" +
                ((month < 10) ? "0" + month : month) + "-" +
                ((day < 10) ? "0" + day : day);

        this.activity.graduateTimeText.setText(this.activity.graduateTime);
    }

    @Override
    public void onCancel() {

    }
}
