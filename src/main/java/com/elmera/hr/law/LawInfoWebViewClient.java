/*
 * WebView client for LawInfoActivity that stops a page from loading whenever its SSL certificate
 * fails validation, instead of proceeding.
 */
package com.elmera.hr.law;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LawInfoWebViewClient extends WebViewClient {

    final LawInfoActivity activity;

    LawInfoWebViewClient(LawInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * ssl证书校验失败时取消加载
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }
}
