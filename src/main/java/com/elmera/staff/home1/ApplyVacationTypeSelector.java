/*
 * Vacation type choice callback: stores the type, shows or hides the hours row, and for types 1
 * and 2 requests annual leave data through the activity's requestManager.
 */
package com.elmera.staff.home1;

import android.view.View;

import com.elmera.common.dialog.message.ChoiceListener;
import com.elmera.staff.R;

import java.util.Map;

class ApplyVacationTypeSelector extends ChoiceListener {

    private final ApplyVacationNewAddActivity activity;

    ApplyVacationTypeSelector(ApplyVacationNewAddActivity activity, String[] arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int vacationType, String object) {
        // Stored before the request because fetchAnnualLeave is passed activity.vacationType
        // rather than the parameter.
        activity.vacationType = vacationType;
        // Types above 2 hide the hours row and types of 2 or below show it; for example, 3 hides
        // it and makes no request, while 1 shows it and makes a request.
        if (vacationType > 2) {
            activity.findViewById(R.id.layout_hours).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.layout_hours).setVisibility(View.VISIBLE);
        }
        activity.tvVacationType.setText(object);
        if (vacationType == 1 || vacationType == 2) {
            Map<String, String> map = activity.getExtraParams();
            // Month and year are added only when a current date event exists; without one, the
            // request uses the extra params alone.
            if (activity.currentEvent != null) {
                map.put("month", activity.currentEvent.month + "");
                map.put("year", activity.currentEvent.year + "");
            }
            activity.requestManager.fetchAnnualLeave(map, activity.vacationType);
        }
    }
}
