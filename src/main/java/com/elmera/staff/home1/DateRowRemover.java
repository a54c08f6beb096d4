/*
 * Handles clicks for one date row of ApplyWorkOverNewAddActivity: it removes the row's view from
 * dateLayout, drops its MyDateEvent from events, then calls updateEditVisibility with the
 * shortened list.
 */
package com.elmera.staff.home1;

import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.event.MyDateEvent;

class DateRowRemover implements View.OnClickListener {
    final ApplyWorkOverNewAddActivity activity;
    final LinearLayout layout;
    final MyDateEvent event;

    DateRowRemover(ApplyWorkOverNewAddActivity activity, LinearLayout layout, MyDateEvent event) {
        this.activity = activity;
        this.layout = layout;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        activity.dateLayout.removeView(layout);
        activity.events.remove(event);
        activity.updateEditVisibility();
    }
}
