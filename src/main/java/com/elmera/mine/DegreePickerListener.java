/*
 * Choice listener for the degree picker that stores the chosen position in the supplement
 * activity's degree field and shows the chosen text in its degree label.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class DegreePickerListener extends ChoiceListener {

    final UserInfoSupplementActivity activity;

    DegreePickerListener(UserInfoSupplementActivity a, String[] texts) {
        super(texts);
        activity = a;

    }

    @Override
    public void onItemSelected(int position, String text) {
        activity.degree = position;
        activity.degreeText.setText(text);
    }
}
