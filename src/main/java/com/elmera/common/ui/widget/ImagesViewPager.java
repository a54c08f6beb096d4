/*
 * A ViewPager subclass that only passes through the two-argument constructor, which layout
 * inflation uses for XML tags.
 */
package com.elmera.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the photo viewer.
 */
public class ImagesViewPager extends ViewPager {
    public ImagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
