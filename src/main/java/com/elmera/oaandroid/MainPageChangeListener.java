/*
 * Keeps the activity's guideFinished flag in step with the pager by recomputing it each time a
 * page is selected.
 */
package com.elmera.oaandroid;

import androidx.viewpager.widget.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    final int[] pageStates;

    MainPageChangeListener(MainActivity activity, int[] pageStates) {
        this.activity = activity;
        this.pageStates = pageStates;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With a pageStates array of length 3, only position 2 sets the flag true; moving back to
        // page 0 or 1 resets it to false.
        if (position == pageStates.length - 1) {
            activity.guideFinished = true;
        } else {
            activity.guideFinished = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
