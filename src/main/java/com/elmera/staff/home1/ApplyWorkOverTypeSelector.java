/*
 * Overtime type choice callback that stores the picked position in timeType and shows the picked
 * label in workoverTypeView.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

 // 加班类型选择器
class ApplyWorkOverTypeSelector extends ChoiceListener {

    private final ApplyWorkOverNewAddActivity activity;

    ApplyWorkOverTypeSelector(ApplyWorkOverNewAddActivity activity, String[] arrays, boolean from0) {
        // from0 goes to ChoiceListener unchanged, so how positions are numbered is decided there.
        super(arrays, from0);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        activity.timeType = position;
        activity.workoverTypeView.setText(object);
    }
}
