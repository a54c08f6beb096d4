/*
 * Handles a choice from the leave type list. It shows the chosen name in the activity's type
 * field, stores the item index as a string tag, and switches the duration title between an hours
 * label for two particular type names and a day-based label for all others.
 */
package com.elmera.hr.home2.attendance;

import android.widget.TextView;

import com.elmera.common.dialog.message.ChoiceListener;

class LeaveTypeSelectedHandler extends ChoiceListener {
    final VacationCompanyAddActivity activity;
    LeaveTypeSelectedHandler(VacationCompanyAddActivity vacationCompanyAddActivity, String[] strArr, boolean z) {
        super(strArr, z);
        this.activity = vacationCompanyAddActivity;
    }

    @Override // com.elmera.common.dialog.message.ChoiceListener
    public void onItemSelected(int i, String str) {
        this.activity.typeText.setText(str);
        // VacationCompanySubmitCallback sends this tag as vacation_type, so picking the third item
        // (i = 2) stores and later submits "2".
        this.activity.typeText.setTag(i + "");
        if("事假".equals(str) || "调休假".equals(str)) {
            this.activity.durationTitle.setText("休假时长(小时)");
        }else{
            this.activity.durationTitle.setText("休假时长(整数天或0.5天)");
        }
    }
}
