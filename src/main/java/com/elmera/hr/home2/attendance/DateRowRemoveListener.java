/*
 * Click handler for one date row's delete control. It removes the row view from the activity's
 * date container and drops the matching event from dateEvents, so the rows on screen and the list
 * serialised on submit stay in step.
 */
package com.elmera.hr.home2.attendance;

import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.event.MyDateEvent;

class DateRowRemoveListener implements View.OnClickListener {
    final VacationCompanyAddActivity activity;
    final LinearLayout layout;
    final MyDateEvent event;

    DateRowRemoveListener(VacationCompanyAddActivity vacationCompanyAddActivity, LinearLayout linearLayout, MyDateEvent myDateEvent) {
        this.activity = vacationCompanyAddActivity;
        this.layout = linearLayout;
        this.event = myDateEvent;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.dateContainer.removeView(this.layout);
        this.activity.dateEvents.remove(this.event);
    }
}
