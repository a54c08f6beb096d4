/*
 * Click handler bound to one date row: removes that row's view and its MyDateEvent from the
 * activity, then updates the current selection and edit visibility.
 */
package com.elmera.staff.home1;

import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.event.MyDateEvent;

/**
 * 移除指定时间区间并更新
 */
class ApplyVacationRemoveDateListener implements View.OnClickListener {

    private final ApplyVacationNewAddActivity activity;
    private final LinearLayout layout;
    private final MyDateEvent event;

    ApplyVacationRemoveDateListener(ApplyVacationNewAddActivity activity, LinearLayout layout, MyDateEvent event) {
        this.activity = activity;
        this.layout = layout;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        activity.layoutVacationDate.removeView(layout);
        // Removes by equals from the list, while the check below compares by identity.
        activity.dateEvents.remove(event);
        if (activity.dateEvents.size() > 0) {
            // When the removed event was current, the first remaining event becomes current and
            // break-off hours are reloaded for it; if the list is now empty, currentEvent is not
            // reassigned.
            if (event == activity.currentEvent) {
                activity.currentEvent = activity.dateEvents.get(0);
                activity.loadBreakoffHours();
            }
        }
        // Runs after every removal, including one that empties the list.
        activity.refreshEditVisibility();
    }
}
