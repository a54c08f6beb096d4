/*
 * Shows a WebView from activity_web_view with zoom support on and loads the address from getUrl.
 * By default getUrl reads the "url" intent extra, and subclasses can override it to supply another
 * address.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.elmera.common.R;
import com.elmera.common.ViewBaseActivity;

public abstract class WebViewBaseActivity extends ViewBaseActivity {

    protected String getUrl(){
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setSupportZoom(true);  //support zoom
        webView.loadUrl(getUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
