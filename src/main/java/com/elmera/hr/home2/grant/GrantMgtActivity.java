/*
 * Menu screen for the two grant flows. onCreate makes the activity the click listener for both
 * layouts. onClick picks by view id: layout_grant_user opens GrantUserActivity and
 * layout_grant_business opens GrantBusinessActivity.
 */
package com.elmera.hr.home2.grant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

/**
 * 授权管理
 */
public class GrantMgtActivity extends ViewBaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grant_mgt;
    }

    @Override
    public String getTitleText() {
        return "授权管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.layout_grant_user).setOnClickListener(this);
        findViewById(R.id.layout_grant_business).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view starts nothing.
        int i = v.getId();
        if (i == R.id.layout_grant_user) {
            startActivity(new Intent(this, GrantUserActivity.class));
        } else if (i == R.id.layout_grant_business) {
            startActivity(new Intent(this, GrantBusinessActivity.class));
        }
    }
}
