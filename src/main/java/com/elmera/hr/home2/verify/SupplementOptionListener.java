/*
 * Choice-dialog listener for the supplement screen that records the picked option.
 */
package com.elmera.hr.home2.verify;

import com.elmera.common.dialog.message.ChoiceListener;

class SupplementOptionListener extends ChoiceListener {
    final StaffInfoSupplementInfoHrActivity activity;
    SupplementOptionListener(StaffInfoSupplementInfoHrActivity activity, String[] items, boolean indexStartFromZero) {
        super(items, indexStartFromZero);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int value, String item) {
        // The code and the shown label are written together, so the view matches payedModeCode
        // after each pick.
        activity.payedModeCode = value;
        activity.payedModeView.setText(item);
    }
}
