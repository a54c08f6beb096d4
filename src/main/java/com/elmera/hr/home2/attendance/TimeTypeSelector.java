/*
 * Records a chosen overtime type by putting the label into tvOvertimeType's text and the position,
 * as a string, into its tag, which OvertimeCompanySubmitListener sends as time_type.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.ChoiceListener;

class TimeTypeSelector extends ChoiceListener {

    private final OvertimeCompanyAddActivity activity;

    TimeTypeSelector(OvertimeCompanyAddActivity activity, String[] items, boolean shouldAddIndex) {
        super(items, shouldAddIndex);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.tvOvertimeType.setText(item);
        activity.tvOvertimeType.setTag("" + position);
    }
}
