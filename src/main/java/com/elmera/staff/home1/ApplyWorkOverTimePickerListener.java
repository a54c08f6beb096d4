/*
 * Opens a time picker once a date is chosen and hands EndTimePickListener this listener together
 * with the chosen year, month and day.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

/**
 * 选择日期后显示时间选择器
 */
class ApplyWorkOverTimePickerListener implements DateTimePickers.DateSelectCallback {

    final ApplyWorkOverNewAddTimeActivity activity;

    ApplyWorkOverTimePickerListener(ApplyWorkOverNewAddTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        DateTimePickers.showTimePicker(activity, "时间选择", new EndTimePickListener(this, year, month, dayOfMonth));
    }

    /**
     * Cancelling the date picker opens no time picker, so nothing changes.
     */
    @Override
    public void onCancel() {

    }
}
