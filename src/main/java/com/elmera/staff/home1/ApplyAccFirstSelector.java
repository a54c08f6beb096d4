/*
 * Choice callback that stores the picked position in sexValue, the field ApplyAccTypeValueProvider
 * later returns, and shows the picked label in sexText.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

 // 性别
class ApplyAccFirstSelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccFirstSelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.sexValue = position;
        activity.sexText.setText(object);
    }
}
