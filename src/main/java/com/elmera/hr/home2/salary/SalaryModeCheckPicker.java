/*
 * Handles a choice from the list on SalaryModeCheckActivity: the chosen text is shown, and its
 * index is stored as a string tag that SalaryModeCheckSubmitCallback later sends as to_payed_mode.
 */
package com.elmera.hr.home2.salary;

import com.elmera.common.dialog.message.ChoiceListener;

class SalaryModeCheckPicker extends ChoiceListener {

    final SalaryModeCheckActivity activity;

    SalaryModeCheckPicker(SalaryModeCheckActivity content, String[] items, boolean isMapFormat) {
        super(items, isMapFormat);
        activity = content;
    }

    @Override
    public void onItemSelected(int idx,String text) {
        activity.toPayedModeText.setText(text);
        // The index is stored as text, e.g. the first item gives "0", because the submit code
        // casts the tag to String.
        activity.toPayedModeText.setTag(""+idx);
    }
}
