/*
 * Date callback that writes the picked date as year-month-day text into graduateTimeValue and
 * shows the same string in graduateTimeText.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

 // 毕业时间
class ApplyAccDatePickerListener implements DateTimePickers.DateSelectCallback {

    private final ApplyAccActivity activity;

    ApplyAccDatePickerListener(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // Month and day below 10 get a leading zero, so 2020, 3, 5 becomes 2020-03-05; the year is
        // used as given.
        activity.graduateTimeValue = year + "-" + (month < 10 ? "0" + month : month) + "-" +
                (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        activity.graduateTimeText.setText(activity.graduateTimeValue);
    }

    @Override
    public void onCancel() {

    }
}
