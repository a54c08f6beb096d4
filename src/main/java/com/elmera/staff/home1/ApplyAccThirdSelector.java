/*
 * Choice callback that stores the picked position in politicalValue and shows the picked label in
 * politicalText, so the index and the visible text match after each pick.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

class ApplyAccThirdSelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccThirdSelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.politicalValue = position;
        activity.politicalText.setText(object);
    }
}
