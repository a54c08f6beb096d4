/*
 * Starts push messaging, logging, component routing and RequestManager when the process launches,
 * then serves as the app's shared store. Short-lived strings live in an in-memory map that is lost
 * with the process; the logged-in user's JSON and the notification-pop flag are kept in the "user"
 * preferences file, and the first-install time in the "install" file. onCreate reads the saved
 * user and the flag back, so what saveUser and setEnabled wrote survives a restart.
 */
package com.elmera.oaandroid;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.application.ModuleManager;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.storage.BooleanSetting;
import com.elmera.common.storage.KeyValueStore;
import com.elmera.common.storage.UserStore;

import java.util.HashMap;
import java.util.Map;

public class App extends Application implements BooleanSetting, UserStore, KeyValueStore {

    /**
     * Assigned in onCreate; null until then.
     */
    public static App instance;
    public boolean notificationPopEnabled;
    /**
     * Created lazily by putValue; getCached, removeValue and clear treat a null map as empty and
     * return null or do nothing.
     */
    private Map<String, String> cache;

    public String getCached(String method) {
        if (this.cache == null) return null;
        return this.cache.get(method);
    }

    @Override
    public void putValue(String key, String value) {
        if (this.cache == null) this.cache = new HashMap<>();
        this.cache.put(key, value);
    }

    @Override
    public String removeValue(String key) {
        if (this.cache == null) return null;
        return this.cache.remove(key);
    }

    /**
     * Updates the field and persists it as notification_pop in the user preferences; apply writes
     * in the background, and isEnabled reads only the field.
     */
    @Override
    public void setEnabled(boolean enable) {
        this.notificationPopEnabled = enable;
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("notification_pop", enable);
        editor.apply();
    }

    @Override
    public boolean isEnabled() {
        return this.notificationPopEnabled;
    }

    /**
     * Wipes every key in the user preferences, including userJson and notification_pop, while the
     * notificationPopEnabled field and the in-memory map keep their values.
     */
    @Override
    public void clearUser() {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    @Override
    public void saveUser(String key, String user) {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, user);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored under userJson; otherwise parses the JSON that
     * LoginActivity saved back into a UserRoot.
     */
    @Override
    public UserRoot getSavedUser() {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        String userJson = prefs.getString("userJson", null);
        UserRoot user = null;
        if (userJson != null) {
            user = (new Gson()).fromJson(userJson, UserRoot.class);
        }
        return user;
    }

    @Override
    public void clear() {
        if (this.cache == null) return;
        this.cache.clear();
    }

    /**
     * On the first call no install time exists, so the current time in milliseconds is stored and
     * false returned; later calls return true while that entry remains, and clearUser does not
     * touch this file.
     */
    public boolean isInstallRecorded() {
        SharedPreferences prefs = getSharedPreferences("install", MODE_PRIVATE);
        String installTime = prefs.getString("installTime", null);
        if (installTime == null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("installTime", "" + System.currentTimeMillis());
            editor.apply();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(false);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.elmera.oaandroid");
        mPushAgent.register(new DeviceTokenCallback(this));
        Logger.addLogAdapter(new StatusFilterHandler(this));
        instance = this;
        Component.init(this, false);
        ModuleManager manager = ModuleManager.getInstance();
        manager.registerArr("app", "staff", "hr", "mine", "common");
        RequestManager requestManager = RequestManager.newInstance(getApplicationContext());

        UserRoot ur = getSavedUser();
        // currentUser is set only when both the stored UserRoot and its user part exist; otherwise
        // it keeps whatever RequestManager gave it.
        if (ur != null && ur.user != null)
            requestManager.currentUser = ur.user.info;

        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to false when nothing was stored or after clearUser.
        this.notificationPopEnabled = prefs.getBoolean("notification_pop", false);
    }
}
