/*
 * Choice callback that stores the picked position in degreeValue and shows the picked label in
 * degreeText, so the stored index and the visible text match after each pick.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

class ApplyAccCategorySelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccCategorySelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.degreeValue = position;
        activity.degreeText.setText(object);
    }
}
