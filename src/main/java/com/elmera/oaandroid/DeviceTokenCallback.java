/*
 * Handles the push-service registration result: on success it logs the device token and saves it
 * under key deviceToken in the private preferences file named token, using apply so the write is
 * done in the background.
 */
package com.elmera.oaandroid;

import com.orhanobut.logger.Logger;
import android.content.Context;

import com.umeng.message.IUmengRegisterCallback;

class DeviceTokenCallback implements IUmengRegisterCallback {
    final App app;

    DeviceTokenCallback(App app) {
        this.app = app;
    }

    @Override
    public void onSuccess(String deviceToken) {
        Logger.d("deviceToken:%s", deviceToken);
        app.getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("deviceToken", deviceToken).apply();
    }

    @Override
    public void onFailure(String code, String desc) {

    }
}
