// Stand-in for the PictureSelector library (com.wildma.pictureselector): opens the picker and
// returns the picture to the calling activity's onActivityResult under the same request code.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * Starts PictureSelectActivity. Cropping is not done here (the app asks for none), so the crop
     * size and aspect are not used.
     */
    public void selectPicture(boolean cropped, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class), requestCode);
    }
}
