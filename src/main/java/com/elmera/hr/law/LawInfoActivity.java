/*
 * Shows one legal answer page: onCreate takes the URL handed over by LawSearchActivity and loads
 * it into the layout's WebView, with LawInfoWebViewClient handling SSL errors.
 */
package com.elmera.hr.law;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class LawInfoActivity extends ViewBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reads the "url" extra that LawSearchActivity.onResult sets from the item.
        String url = intent.getStringExtra("url");
        WebView web_view = ((WebView) findViewById(R.id.web_view));
        WebSettings webSettings = web_view.getSettings();
        // Text is drawn at 300% of the WebView's normal size.
        webSettings.setTextZoom(300);
        // The client is set before loadUrl, so its SSL handling already covers the first page
        // load.
        web_view.setWebViewClient(new LawInfoWebViewClient(this));
        web_view.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_law_info;
    }

    @Override
    public String getTitleText() {
        return "法律解答";
    }
}
