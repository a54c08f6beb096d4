/*
 * Handles a pick from the list passed to ChoiceListener: the chosen position goes into the
 * activity's political field and the chosen text into politicalText.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class JobChoiceCallback extends ChoiceListener {
    final UserInfoSupplementActivity activity;

    JobChoiceCallback(UserInfoSupplementActivity activity, String[] arrayOfString) {
        super(arrayOfString);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String item) {
        this.activity.political = index;
        this.activity.politicalText.setText(item);
    }
}
