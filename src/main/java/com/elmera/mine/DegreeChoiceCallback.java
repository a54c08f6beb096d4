/*
 * Handles a pick from the list passed to ChoiceListener: the chosen position goes into the
 * activity's sex field and the chosen text into sexText.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class DegreeChoiceCallback extends ChoiceListener {
    final UserInfoSupplementActivity activity;

    DegreeChoiceCallback(UserInfoSupplementActivity activity, String[] arrayOfString) {
        super(arrayOfString);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String item) {
        this.activity.sex = index;
        this.activity.sexText.setText(item);
    }
}
