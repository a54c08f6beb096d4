/*
 * Dismisses the popup when a finger lifts at a y position above the top of the pop_layout view,
 * and consumes every touch event by returning true.
 */
package com.elmera.common.popup;

import android.view.MotionEvent;
import android.view.View;

import com.elmera.common.R;

class TouchDismissListener implements View.OnTouchListener {

    final TipPopupWindow popup;

    TouchDismissListener(TipPopupWindow _popup) {
        popup = _popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int  top      = popup.contentView.findViewById(R.id.pop_layout).getTop();
        int  action   = event.getAction();
        int  y        = (int) event.getY();

        // Only the lift acts; down and move events are consumed without effect.
        if (action == MotionEvent.ACTION_UP) {
            if (y < top) {
                popup.dismiss();
            }
        }
        return true;
    }
}
