/*
 * Handles a pick from the warning-content list by writing the label into evidenceContentText and
 * the position, as a string, into that view's tag.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.ChoiceListener;

class EvidenceContentPicker extends ChoiceListener {

    private final WarnAddActivity activity;

    EvidenceContentPicker(WarnAddActivity activity, String[] items, boolean shouldAddIndex) {
        super(items, shouldAddIndex);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.evidenceContentText.setText(item);
        // WarnSubmitListener sends this tag as the content field, so the request carries the
        // index, such as "2", not the label.
        activity.evidenceContentText.setTag("" + position);
    }
}
