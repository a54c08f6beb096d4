/*
 * Handles a pick from the list passed to ChoiceListener: the chosen position goes into the
 * activity's marriage field and the chosen text into marriageText.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class MarriageChoiceCallback extends ChoiceListener {
    final UserInfoSupplementActivity activity;

    MarriageChoiceCallback(UserInfoSupplementActivity activity, String[] arrayOfString) {
        super(arrayOfString);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String item) {
        this.activity.marriage = index;
        this.activity.marriageText.setText(item);
    }
}
