package com.elmera.common.activity;

public class PrivacyActivity extends WebViewBaseActivity {
    /**
     * Returns the address of the bundled policy page.
     */
    @Override
    protected String getUrl() {
        return  "file:///android_asset/policy.html";
    }

    @Override
    public String getTitleText() {
        return "用户隐私条款";
    }

}
