/*
 * Shows protocol.html from the app's assets in the shared web-view screen, under a fixed title.
 */
package com.elmera.oaandroid;

import com.elmera.common.activity.WebViewBaseActivity;

public class ProtocolActivity extends WebViewBaseActivity {

    @Override
    protected String getUrl() {
        return "file:///android_asset/" + "protocol.html";
    }

    @Override
    public String getTitleText() {
        return "用户注册协议";
    }

}
