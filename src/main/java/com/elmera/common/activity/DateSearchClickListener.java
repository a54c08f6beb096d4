/*
 * Routes clicks on a date-search screen to the activity it holds. Cancel finishes the activity,
 * the search text opens its picker, and search runs with the current selectedDate.
 */
package com.elmera.common.activity;

import android.view.View;

import com.elmera.common.R;

class DateSearchClickListener implements View.OnClickListener {
    final DateSearchRefreshListBaseViewActivity activity;

    DateSearchClickListener(DateSearchRefreshListBaseViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            activity.finish();
        } else if (id == R.id.tv_search_txt) {
            activity.showSearchPicker();
        } else if (id == R.id.tv_search) {
            // selectedDate is read at click time, so it holds whatever the date or option listener
            // last stored there.
            activity.search(activity.selectedDate);
        }
    }
}
