// Stand-in for the PhotoView library (com.github.chrisbanes.photoview): attaches to an ImageView,
// fits the image into it and passes taps on to the click and photo-tap listeners. There is no
// zoom gesture.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnClickListener, View.OnTouchListener {

    private final ImageView imageView;
    private View.OnClickListener clickListener;
    private OnPhotoTapListener photoTapListener;
    private float lastX;
    private float lastY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.setOnClickListener(this);
        update();
    }

    /** Fits the current image into the view again, e.g. after its drawable changed. */
    public void update() {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.invalidate();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return false;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
        if (photoTapListener != null) {
            float w = Math.max(1, imageView.getWidth());
            float h = Math.max(1, imageView.getHeight());
            // The fractions here are of the view's size, so a tap in the letterboxed margin is
            // still reported. PhotoView measures against the displayed image and passes a tap
            // outside it to its outside-tap listener instead.
            photoTapListener.onPhotoTap(imageView, lastX / w, lastY / h);
        }
    }
}
