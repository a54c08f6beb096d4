/*
 * Handles a pick from the list passed to ChoiceListener: the chosen position goes into docType and
 * the text into docTypeText; position 1 turns on IdNumberWatcher's birthday filling.
 */
package com.elmera.mine;

import com.elmera.common.dialog.message.ChoiceListener;

class StatusChoiceCallback extends ChoiceListener {
    final UserInfoSupplementActivity activity;

    StatusChoiceCallback(UserInfoSupplementActivity activity, String[] arrayOfString) {
        super(arrayOfString);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, String item) {
        this.activity.docType = index;
        this.activity.docTypeText.setText(item);
    }
}
