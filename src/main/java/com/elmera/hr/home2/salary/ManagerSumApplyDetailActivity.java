/*
 * Base for summary detail screens: onCreate makes the activity the single
 * applyDetailSummaryCallback and then requests the detail named by the applyId and path extras.
 */
package com.elmera.hr.home2.salary;

import android.os.Bundle;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.callback.BaseView;

public abstract class ManagerSumApplyDetailActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyEditCallback {

    /**
     * Protected so subclasses can read the path from elsewhere.
     */
    protected String getApplyPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fetch so the reply already has a target.
        requestManager.applyDetailSummaryCallback = this;
        requestManager.fetchApplyDetailSummary(getIntent().getStringExtra("applyId"),getApplyPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot only if no newer screen has replaced this one.
        if (requestManager.applyDetailSummaryCallback == this)
            requestManager.applyDetailSummaryCallback = null;
    }
}
