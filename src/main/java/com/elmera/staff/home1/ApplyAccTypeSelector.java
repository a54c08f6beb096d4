/*
 * Choice callback that stores the picked position in fertilityValue and shows the picked label in
 * fertilityText, so the index and the visible text match after each pick.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

class ApplyAccTypeSelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccTypeSelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.fertilityValue = position;
        activity.fertilityText.setText(object);
    }
}
