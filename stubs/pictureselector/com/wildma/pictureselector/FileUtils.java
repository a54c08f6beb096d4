// Stand-in for the PictureSelector library (com.wildma.pictureselector): the cache folder holding
// copies of picked pictures.
package com.wildma.pictureselector;

import android.content.Context;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "pictureselector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes every picture the picker has copied into the cache. */
    public static void deleteAllCacheImage(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
