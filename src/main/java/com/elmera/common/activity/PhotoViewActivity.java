/*
 * Full-screen image viewer reached through the router at common/photo-view. It reads image strings
 * from the "imgs" extra and shows them in a paging view, with a counter that starts at "1/n" and a
 * page listener that knows the total. Taps on the image layout go to PhotoViewCloseListener. With
 * a missing or empty array nothing is bound and the counter keeps its layout text.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.R;
import com.elmera.common.adapter.PhotoPagerAdapter;
import com.elmera.common.ui.widget.ImagesViewPager;

@RouterAnno(
        host = "common",
        path = "photo-view")
public class PhotoViewActivity extends AppCompatActivity {

    private PhotoPagerAdapter adapter;
    ImagesViewPager viewPager;
    TextView indexText;

    private void showImages(String[] images) {

        indexText.setText("1/" + images.length);
        adapter = new PhotoPagerAdapter(images, this);
        // The offscreen limit equals the image count, so all pages stay loaded once created.
        viewPager.setOffscreenPageLimit(images.length);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this, images.length));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_view);
        viewPager = findViewById(R.id.view_pager);
        indexText = findViewById(R.id.text);

        View layoutImg = findViewById(R.id.layout_img);
        layoutImg.setOnClickListener(new PhotoViewCloseListener(this));

        String[] images = getIntent().getStringArrayExtra("imgs");
        if (images != null && images.length > 0) {
            showImages(images);
        }
    }
}
