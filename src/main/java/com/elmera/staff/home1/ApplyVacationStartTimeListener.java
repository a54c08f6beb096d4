/*
 * First step of the start time pick: a chosen date opens a time picker, and
 * ApplyVacationTimePickListener receives this listener and the date so it can reach the activity's
 * start time view.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

class ApplyVacationStartTimeListener implements DateTimePickers.DateSelectCallback {

    /**
     * Left package-private so the time callback can reach the activity through its owner.
     */
    final ApplyVacationNewAddTimeActivity activity;

    ApplyVacationStartTimeListener(ApplyVacationNewAddTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        DateTimePickers.showTimePicker(activity, "时间选择", new ApplyVacationTimePickListener(this, year, month, dayOfMonth));
    }

    @Override
    public void onCancel() {

    }
}
