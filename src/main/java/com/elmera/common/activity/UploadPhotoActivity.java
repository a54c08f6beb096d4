/*
 * Lets the user pick up to three document photos and publishes their URLs. onCreate shows one to
 * three image slots according to the picCount extra, sizes them to the screen, and preloads any
 * URLs from the urls extra into both the slots and a shared PhotoEvent. Tapping a slot starts
 * PictureSelector with request code 21, 22 or 23. onActivityResult maps the code back to its slot
 * and passes the path to Luban for compression through PhotoCompressListener. When showImage
 * receives an uploaded image's URL, it stores the URL at that slot's index and posts the whole
 * event.
 */
package com.elmera.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.elmera.common.R;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.ImageUrl;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.PhotoEvent;
import com.elmera.common.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class UploadPhotoActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.ImageCallback {

    ImageView frontImage;
    View frontLayout;
    ImageView behindImage;
    View behindLayout;
    ImageView lastImage;
    View lastLayout;
    /**
     * Indexes 0, 1 and 2 hold the front, behind and last views and line up with photoEvent.urls.
     * Slots beyond picCount stay null.
     */
    ImageView[] images = new ImageView[3];
    TextView pic1Label;
    TextView pic2Label;
    TextView pic3Label;
    int photoId;
    int picCount;
    RequestManager appManager;
    /**
     * One event object is reused and posted again after every upload, so each post carries all
     * URLs known so far, not only the newest one.
     */
    PhotoEvent photoEvent = new PhotoEvent();

    /**
     * Resizes the target view first, then compresses the file asynchronously.
     * PhotoCompressListener receives the result together with the view it belongs to.
     */
    private void compressAndShow(String path, final ImageView view) {
        resetHeight(view);
        Luban.Builder builder = Luban.with(UploadPhotoActivity.this);
        builder.load(path);
        builder.setCompressListener(new PhotoCompressListener(this,view));
        builder.launch();
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth;
    }

    public int dpToPx(float dp) {

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        float px = dp * metrics.density;

        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 28 dp at density
        // 2.625 is 73.5 px, which becomes 74.
        return (int) (px + 0.5f);

    }

    @Override
    public void showImage(ImageUrl bean, ImageView imageView) {
        com.wildma.pictureselector.FileUtils.deleteAllCacheImage(this);
        ImageLoader.loadImageSized(UploadPhotoActivity.this, bean.url, imageView.getWidth(), imageView.getHeight(), imageView);
        // Only the slot whose view matches receives the URL. The event is posted even if no slot
        // matched.
        for (int i = 0; i < images.length; i++) {
            if (imageView == images[i]) photoEvent.urls[i] = bean.url;
        }
        EventBus.getDefault().post(photoEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no data or no picture_result extra, and in that case nothing
        // changes.
        if (data == null) {
            return;
        }
        PictureBean pictureBean = (PictureBean) data.getParcelableExtra("picture_result");

        if (pictureBean == null) {
            return;
        }
        String mPath;
        // These request codes match the ones set in onClick, and any other code is ignored. Slots
        // 22 and 23 are reachable only when picCount opened them.
        switch (requestCode) {
            case 21:
                mPath = pictureBean.getPath();
                compressAndShow(mPath, frontImage);
                break;
            case 22:
                mPath = pictureBean.getPath();
                compressAndShow(mPath, behindImage);
                break;
            case 23:
                mPath = pictureBean.getPath();
                compressAndShow(mPath, lastImage);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_iv_doc_pic_front) {
            // Each slot uses its own request code so that onActivityResult can route the picked
            // picture back to it.
            PictureSelector.create(UploadPhotoActivity.this, 21).selectPicture(false, 760, 480, 158, 100);
        } else if (id == R.id.layout_iv_doc_pic_behind) {
            PictureSelector.create(UploadPhotoActivity.this, 22).selectPicture(false, 760, 480, 158, 100);
        } else if (id == R.id.layout_iv_doc_pic_last) {
            PictureSelector.create(UploadPhotoActivity.this, 23).selectPicture(false, 760, 480, 158, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pic1Label = findViewById(R.id.tv_pic1);
        pic2Label = findViewById(R.id.tv_pic2);
        pic3Label = findViewById(R.id.tv_pic3);
        frontImage = findViewById(R.id.iv_doc_pic_front);
        images[0] = frontImage;
        frontLayout = findViewById(R.id.layout_iv_doc_pic_front);
        frontLayout.setOnClickListener(this);
        resetHeight(frontLayout);

        photoId = getIntent().getIntExtra("id", 0);
        // picCount defaults to 1, so without the extra only the front slot is shown. Any value
        // above 3 behaves like 3, because only three slots exist.
        picCount = getIntent().getIntExtra("picCount", 1);

        String label1 = getIntent().getStringExtra("pic1Text");
        pic1Label.setText(label1);
        if (picCount > 1) {
            String label2 = getIntent().getStringExtra("pic2Text");
            pic2Label.setText(label2);
            behindImage = findViewById(R.id.iv_doc_pic_behind);
            images[1] = behindImage;
            behindLayout = findViewById(R.id.layout_iv_doc_pic_behind);
            behindLayout.setVisibility(View.VISIBLE);
            behindLayout.setOnClickListener(this);
            resetHeight(behindLayout);
            if (picCount > 2) {
                String label3 = getIntent().getStringExtra("pic3Text");
                pic3Label.setText(label3);
                lastImage = findViewById(R.id.iv_doc_pic_last);
                images[2] = lastImage;
                lastLayout = findViewById(R.id.layout_iv_doc_pic_last);
                lastLayout.setVisibility(View.VISIBLE);
                lastLayout.setOnClickListener(this);
                resetHeight(lastLayout);
            }
        }

        // The text is split on commas if it contains any, otherwise on "**", otherwise it is
        // treated as one URL. For "a**b" the array is [a, b]. Entry i goes to slot i in both
        // photoEvent.urls and images, so the order must be front, behind, last.
        String urls = getIntent().getStringExtra("urls");
        if (!TextUtils.isEmpty(urls)) {
            //对接口进行判断
            String[] array;
            if (urls.contains(",")) array = urls.split(",");
            else if (urls.contains("**")) array = urls.split("\\*\\*");
            else {
                array = new String[1];
                array[0] = urls;
            }
            for (int i = 0; i < array.length; i++) {
                photoEvent.urls[i] = array[i];
                ImageLoader.loadImage(this, array[i], images[i]);
            }
        }
        // Besides the URLs, the event carries the id and picCount extras; id defaults to 0.
        photoEvent.id = photoId;
        photoEvent.picCount = picCount;

        appManager = RequestManager.getInstance();
        // Makes this activity RequestManager's single upload callback. onDestroy clears it only if
        // it still points here, so a newer screen that took over keeps its registration.
        appManager.uploadCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appManager.uploadCallback == this) appManager.uploadCallback = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    public void resetHeight(View layout) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The width is the screen width minus 28 dp, and the height keeps a 1.58 ratio. On a 1080
        // px screen at density 3, the width is 1080 − 84 = 996 and the height is (int)(996 / 1.58)
        // = 630.
        layoutParams.width = getScreenWidth() - dpToPx(28);
        layoutParams.height = (int) (layoutParams.width / 1.58);
        layout.setLayoutParams(layoutParams);
    }

    @Override
    public String getTitleText() {
        return "上传证件照片";
    }
}
