/*
 * Loads images into ImageViews with Picasso, configured once with an OkHttp3 downloader and
 * installed as Picasso's global singleton. Each load method returns early on a null or empty URL,
 * then goes through createRequest, which runs that setup and builds the request from
 * Picasso.get().
 */
package com.elmera.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import okhttp3.OkHttpClient;

public class ImageLoader {

    static Picasso picasso;

    public static Picasso getPicasso(Context context) {

        // A new client is built on every call, though only the one from the first call reaches
        // Picasso.
        OkHttpClient.Builder client_ = new OkHttpClient.Builder();
        OkHttpClient client = client_.build();

        if (picasso == null) {
            Picasso.Builder builder=new Picasso.Builder(context);
            builder.downloader(new OkHttp3Downloader(client));
            picasso=builder.build();
            // After this, Picasso.get() returns this configured instance rather than a default
            // one.
            Picasso.setSingletonInstance(picasso);
        }

        return picasso;
    }

    private static RequestCreator createRequest(Context context, String url) {
        getPicasso(context);
        // Uses the global instance that getPicasso installed, not its return value.
        return Picasso.get().load(url);
    }

    public static void loadImageSized(Context context, String url, int w, int h, ImageView view) {
        if (url == null || url.length() == 0) {
            return;
        }

        RequestCreator creator = createRequest(context, url);
        creator.resize(w, h);
        creator.into(view);
    }


    public static void loadImage(Context context, String url, ImageView view) {
        if (url == null || url.length() == 0) {
            return;
        }

        loadImageAt(context, url, view, -1);
    }

    public static void loadImageAt(Context context, String url, ImageView view, int index) {
        if (url == null || url.length() == 0) {
            return;
        }

        RequestCreator creator = createRequest(context, url);
        creator.into(view);
    }

}
