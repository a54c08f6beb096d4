/*
 * Choice listener for the fertility picker that writes the chosen position into the supplement
 * activity's fertility field and puts the chosen text in its fertility label.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class FertilityPickerListener extends ChoiceListener {

    final UserInfoSupplementActivity activity;

    FertilityPickerListener(UserInfoSupplementActivity a, String[] texts) {
        super(texts);
        activity = a;
    }

    @Override
    public void onItemSelected(int position, String text) {
        activity.fertility = position;
        activity.fertilityText.setText(text);
    }
}
