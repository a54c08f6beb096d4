/*
 * Serves a fixed list of prebuilt image views to a ViewPager. instantiateItem attaches the view at
 * the given position and uses that view as the page key, which isViewFromObject compares by
 * identity. destroyItem detaches the view again. Because the same views are reused, a view can
 * only be re-added after destroyItem has removed it, since addView rejects a child that already
 * has a parent.
 */
package com.elmera.oaandroid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * One guide page per image view, in list order.
 */
class GuidePagerAdapter extends PagerAdapter {
    private final List<ImageView> views;

    GuidePagerAdapter(List<ImageView> views, ViewPager pager) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
