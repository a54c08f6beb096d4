/*
 * Choice callback that stores the picked position in marriageValue and shows the picked label in
 * marriageText, keeping the stored index and visible text in step.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

 // 婚姻状况
class ApplyAccFourthSelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccFourthSelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.marriageValue = position;
        activity.marriageText.setText(object);
    }
}
