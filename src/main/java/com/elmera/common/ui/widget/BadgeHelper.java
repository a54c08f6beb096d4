/*
 * A TextView styled as a red oval with centred white text, configured through chainable setters
 * and then attached with bindToTargetView. Binding wraps the target in a FrameLayout and lays the
 * badge over its top-end corner. Size and margins must be set before binding, because they are
 * copied into layout params only at that point. The badge type matters only when setBadgeNumber
 * runs.
 */
package com.elmera.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Red round badge drawn over the top-right corner of a target view. Type 1 shows the number,
 * any other type a plain dot.
 */
public class BadgeHelper extends TextView {
    private int type;
    /**
     * Width and height stay 0 unless setBadgeSize is called, and bindToTargetView uses them as the
     * badge's layout size.
     */
    private int width;
    private int height;
    /**
     * Holds left, top, right and bottom, in the order setBadgeMargins receives them.
     */
    private final int[] margins = new int[4];

    public BadgeHelper(Context context) {
        super(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public BadgeHelper setBadgeType(int type) {
        this.type = type;
        return this;
    }

    public BadgeHelper setBadgeSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BadgeHelper setBadgeMargins(int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
        return this;
    }

    public BadgeHelper setBadgeTextSize(int size) {
        // TextView.setTextSize(float) takes scaled pixels, so the int is read as sp.
        setTextSize(size);
        return this;
    }

    /**
     * The badge always sits over the target, inside its bounds.
     */
    public BadgeHelper setBadgeOverlap(boolean overlap, boolean ignoreTargetPadding) {
        return this;
    }

    /**
     * Puts the target and the badge in one frame that takes the target's place in its parent.
     */
    public void bindToTargetView(View target) {
        // The target must already sit in a ViewGroup. Its index and params are read before removal
        // so the frame can take exactly that slot.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        // Inside the frame the target keeps its own width and height values, for example
        // MATCH_PARENT, and is centred. Other params such as margins move to the frame instead.
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER));
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.END);
        badgeParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        // Added after the target, so the FrameLayout draws the badge on top of it.
        frame.addView(this, badgeParams);
        parent.addView(frame, index, params);
    }

    public void setBadgeNumber(int number) {
        // With type 1, the number 5 shows as "5". Any other type clears the text, leaving only the
        // red oval.
        setText(type == 1 ? String.valueOf(number) : "");
    }
}
