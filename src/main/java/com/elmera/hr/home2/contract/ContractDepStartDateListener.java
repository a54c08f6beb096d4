/*
 * Stores a picked date as formatted text in the activity's terlaborDate field and shows it in
 * terlaborDateText; cancelling leaves both unchanged.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.picker.DateTimePickers;

class ContractDepStartDateListener implements DateTimePickers.DateSelectCallback {
    final ContractDepAddActivity activity;

    ContractDepStartDateListener(ContractDepAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        activity.terlaborDate = DateTimePickers.formatDate(year, month, day);
        activity.terlaborDateText.setText(activity.terlaborDate);
    }

    @Override
    public void onCancel() {

    }
}
