/*
 * Applies a chosen end type. The chosen position becomes the activity's endDateType, its label
 * fills endTypeText, and setRightImage receives the same position.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.dialog.message.ChoiceListener;

class ContractEndTypePicker extends ChoiceListener {

    final ContractListAddInfoActivity activity;

    ContractEndTypePicker(ContractListAddInfoActivity activity, String[] choices, boolean start0) {
        super(choices, start0);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, String selected) {
        activity.endDateType = pos;
        activity.endTypeText.setText(selected);
        activity.setRightImage(pos);
    }
}
