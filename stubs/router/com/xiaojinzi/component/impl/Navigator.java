// Stand-in for the Component router library (com.xiaojinzi.component): collects a route's
// host/path and string extras, then starts the matching activity.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Navigator {

    private final Context context;
    private final Bundle extras = new Bundle();
    private String host;
    private String path;

    Navigator(Context context) {
        this.context = context;
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path;
        return this;
    }

    public Navigator putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Navigator putStringArray(String key, String[] value) {
        extras.putStringArray(key, value);
        return this;
    }

    /** Starts the activity routed at host/path; an unknown route only logs. */
    public void navigate() {
        if (context == null) {
            Log.w(Router.TAG, "no context for " + host + "/" + path);
            return;
        }
        Class<?> target = Router.find(context, host, path);
        if (target == null) {
            Log.w(Router.TAG, "no activity routed at " + host + "/" + path);
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
