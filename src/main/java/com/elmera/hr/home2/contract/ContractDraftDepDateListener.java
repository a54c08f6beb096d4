/*
 * Stores a picked date as formatted text in the activity's draftDepDate field and shows it in
 * draftDepDateText; cancelling leaves both unchanged.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.picker.DateTimePickers;

class ContractDraftDepDateListener implements DateTimePickers.DateSelectCallback {

    final ContractDepAddActivity activity;

    ContractDraftDepDateListener(ContractDepAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        activity.draftDepDate = DateTimePickers.formatDate(year, month, day);
        activity.draftDepDateText.setText(activity.draftDepDate);
    }

    @Override
    public void onCancel() {

    }
}
