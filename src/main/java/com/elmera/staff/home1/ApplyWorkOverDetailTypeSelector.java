/*
 * Records a pick from a choice list of overtime types by writing the chosen index and its label
 * into the detail activity that opened the list.
 */
package com.elmera.staff.home1;

import com.elmera.common.dialog.message.ChoiceListener;

 // 加班类型选择器
class ApplyWorkOverDetailTypeSelector extends ChoiceListener {

    private final ApplyWorkOverDetailActivity activity;

    ApplyWorkOverDetailTypeSelector(ApplyWorkOverDetailActivity activity, String[] arrays, boolean from0) {
        super(arrays, from0);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String object) {
        // The selector keeps no copy of the choice; the activity's own fields hold it.
        activity.workoverType = position;
        activity.workoverTypeView.setText(object);
    }
}
