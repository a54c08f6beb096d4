/*
 * Date callback that stores the picked date in depDate and shows the same string in tvDepDate.
 */
package com.elmera.staff.home1;

import com.elmera.common.picker.DateTimePickers;

class ApplyDepEndDateListener implements DateTimePickers.DateSelectCallback {

    private final ApplyDepActivity activity;

    ApplyDepEndDateListener(ApplyDepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // There is no zero padding, so 2020, 3, 5 becomes 2020-3-5, unlike the padded graduation
        // date string.
        activity.depDate = year + "-" + month + "-" + dayOfMonth;
        activity.tvDepDate.setText(activity.depDate);
    }

    @Override
    public void onCancel() {

    }
}
