/*
 * Removes one overtime date row. The tap drops the row's layout from layoutOvertimeDate and its
 * event from dateEvents, so the screen and the list that the submit listener serializes stay in
 * step.
 */
package com.elmera.hr.home2.attendance;

import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.event.MyDateEvent;

class RemoveItemClickListener implements View.OnClickListener {
    private final OvertimeCompanyAddActivity activity;
    private final LinearLayout layout;
    private final MyDateEvent event;

    RemoveItemClickListener(OvertimeCompanyAddActivity activity, LinearLayout layout, MyDateEvent event) {
        this.activity = activity;
        this.layout = layout;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        activity.layoutOvertimeDate.removeView(layout);
        activity.dateEvents.remove(event);
    }
}
