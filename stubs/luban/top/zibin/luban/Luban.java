// Stand-in for the Luban library (top.zibin.luban): compresses an image file on a background
// thread (long side at most 1280 px, JPEG quality 60, written to the cache folder) and reports
// to an OnCompressListener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Every file is compressed whatever its size, and EXIF rotation is dropped. Luban by default
     * leaves files under 100 KB as they are and turns JPEGs upright.
     */
    static File compress(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode " + path);
        File file = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            bitmap.recycle();
        }
        return file;
    }

    public static class Builder {

        private final Context context;
        private String path;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(String path) {
            // This replaces any earlier path, so only the last one loaded is compressed. Luban's
            // load adds to a list, and launch compresses each file in it.
            this.path = path;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final String source = path;
            final OnCompressListener callback = listener;
            final Handler main = new Handler(Looper.getMainLooper());
            if (callback != null) main.post(callback::onStart);
            new Thread(() -> {
                try {
                    final File file = compress(context, source);
                    if (callback != null) main.post(() -> callback.onSuccess(file));
                } catch (final IOException | RuntimeException e) {
                    if (callback != null) main.post(() -> callback.onError(e));
                }
            }, "Luban").start();
        }
    }
}
