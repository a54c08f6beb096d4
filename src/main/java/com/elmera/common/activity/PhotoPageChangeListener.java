/*
 * Keeps a photo viewer's position counter in step with paging. Only page selection is handled, and
 * scroll events are ignored.
 */
package com.elmera.common.activity;

import androidx.viewpager.widget.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    private final PhotoViewActivity activity;
    private final int pageCount;

    PhotoPageChangeListener(PhotoViewActivity activity, int pageCount){
        this.activity = activity;
        this.pageCount = pageCount;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.viewPager.setCurrentItem(position);
        // Positions are zero-based, so position 2 with a pageCount of 5 shows 3/5.
        activity.indexText.setText((position + 1) + "/" + pageCount);

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
