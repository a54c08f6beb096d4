/*
 * Choice callback for the document type: stores the picked position in docTypeValue, which gates
 * ApplyAccIdCardWatcher and is returned by ApplyAccStatusValueProvider, and shows the label in
 * docTypeText.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

class ApplyAccSecondSelector extends ChoiceListener {

    private final ApplyAccActivity activity;

    ApplyAccSecondSelector(ApplyAccActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.docTypeValue = position;
        activity.docTypeText.setText(object);
    }
}
