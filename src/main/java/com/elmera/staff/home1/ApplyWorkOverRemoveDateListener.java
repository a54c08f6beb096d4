/*
 * Click handler for one overtime date row: removes its view from the activity's dateLayout and its
 * MyDateEvent from events, then refreshes submit visibility.
 */
package com.elmera.staff.home1;

import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.event.MyDateEvent;

/**
 * 移除指定时间区间并更新
 */
class ApplyWorkOverRemoveDateListener implements View.OnClickListener {

    private final ApplyWorkOverDetailActivity activity;
    private final LinearLayout dateLayout;
    private final MyDateEvent dateEvent;

    ApplyWorkOverRemoveDateListener(ApplyWorkOverDetailActivity activity, LinearLayout dateLayout, MyDateEvent dateEvent) {
        this.activity = activity;
        this.dateLayout = dateLayout;
        this.dateEvent = dateEvent;
    }

    @Override
    public void onClick(View v) {
        activity.dateLayout.removeView(dateLayout);
        activity.events.remove(dateEvent);
        // Called after both removals, so the refresh sees the shortened events and layout.
        activity.updateSubmitVisibility();
    }
}
