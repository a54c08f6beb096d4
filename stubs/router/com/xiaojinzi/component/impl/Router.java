// Stand-in for the Component router library (com.xiaojinzi.component): opens the activity whose
// @RouterAnno host/path matches, looking the activities up in the app's manifest.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

public class Router {

    static final String TAG = "Router";

    /** "host/path" to activity class, filled on first use. */
    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static Navigator with(Context context) {
        return new Navigator(context);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(fragment.getActivity());
    }

    static synchronized Class<?> find(Context context, String host, String path) {
        if (routes == null) {
            Map<String, Class<?>> map = new HashMap<>();
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        try {
                            Class<?> cls = Class.forName(activity.name);
                            RouterAnno anno = cls.getAnnotation(RouterAnno.class);
                            if (anno != null) map.put(anno.host() + "/" + anno.path(), cls);
                        } catch (ClassNotFoundException | LinkageError e) {
                            Log.w(TAG, "cannot load " + activity.name, e);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "cannot read the manifest", e);
            }
            routes = map;
        }
        return routes.get(host + "/" + path);
    }
}
