package com.elmera.common.activity;

public class PrivacyActivity extends WebViewBaseActivity {
    /**
     * This override returns the address of the bundled policy page, not a title.
     */
    @Override
    protected String initTitleBar() {
        return  "file:///android_asset/policy.html";
    }

    @Override
    public String getTitleText() {
        return "用户隐私条款";
    }

}
