/*
 * Pager with one photo page per URL. Each page is a new ImageView that ImageLoader fills and
 * PhotoViewAttacher makes zoomable, and a click on the page finishes the hosting activity. Pages
 * are tracked in views between instantiateItem and destroyItem, and the page object handed to the
 * pager is the view itself.
 */
package com.elmera.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.elmera.common.image.ImageLoader;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter implements View.OnClickListener {

    Activity                activity;
    private String[]                urls;
    private ArrayList<ImageView> views = new ArrayList<ImageView>();

    public PhotoPagerAdapter(String[] urls, Activity activity) {
        this.urls = urls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(activity);
        ImageLoader.loadImage(activity, urls[position], view);
        PhotoViewAttacher photoView = new PhotoViewAttacher(view);
        photoView.update();
        photoView.setOnClickListener(this);
        photoView.setOnPhotoTapListener(new PhotoClickListener(this));
        container.addView(view);
        views.add(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns, as the page key, the same
        // ImageView it added.
        return view == object;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
