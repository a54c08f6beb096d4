/*
 * Date callback that stores the picked date in draftDepDate and shows the same string in
 * tvDraftDepDate.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

class ApplyDepStartDateListener implements DateTimePickers.DateSelectCallback {

    private final ApplyDepActivity activity;

    ApplyDepStartDateListener(ApplyDepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // There is no zero padding, so 2020, 3, 5 becomes 2020-3-5; the format matches depDate.
        activity.draftDepDate = year + "-" + month + "-" + dayOfMonth;
        activity.tvDraftDepDate.setText(activity.draftDepDate);
    }

    @Override
    public void onCancel() {

    }
}
