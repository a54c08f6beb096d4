/*
 * Stores a picked date, formatted by DateTimePickers.formatDate, in the activity's birthday field
 * and shows the same string in birthdayText; cancelling changes nothing.
 */
package com.elmera.mine;

import com.elmera.common.picker.DateTimePickers;

class DatePickCallback implements DateTimePickers.DateSelectCallback {
    final UserInfoSupplementActivity activity;

    DatePickCallback(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        this.activity.birthday = DateTimePickers.formatDate(year, month, day);
        this.activity.birthdayText.setText(this.activity.birthday);
    }

    @Override
    public void onCancel() {
    }
}
