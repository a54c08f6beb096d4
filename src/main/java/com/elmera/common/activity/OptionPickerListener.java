/*
 * Handles a choice from a fixed option list. It stores the chosen index as text in the activity's
 * selectedDate and shows the option's label in the date view.
 */
package com.elmera.common.activity;

import com.elmera.common.dialog.message.ChoiceListener;

class OptionPickerListener extends ChoiceListener {
    final DateSearchRefreshListBaseViewActivity activity;

    OptionPickerListener(DateSearchRefreshListBaseViewActivity activity, String[] choices) {
        super(choices);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i, String option) {
        // After this picker is used, selectedDate holds an index such as "2" rather than a date.
        activity.selectedDate = i + "";
        activity.dateText.setText(option);
    }
}
