/*
 * When an end type is picked, stores its index in the activity's selectedType, shows its label in
 * tvEndType and passes the index to setRightImage, so the stored index and the visible label
 * change together.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.common.dialog.message.ChoiceListener;

class EndTypePickerListener extends ChoiceListener {

    final EntryContractCheckActivity activity;

    EndTypePickerListener(EntryContractCheckActivity a, String[] list, boolean zoomToNext) {
        super(list, zoomToNext);
        activity = a;
    }

    @Override
    public void onItemSelected(int which, String choice) {

        activity.selectedType = which;

        activity.tvEndType.setText(choice);

        activity.setRightImage(which);
    }
}
