/*
 * Base for screens that show one application's detail. onCreate registers the activity as
 * RequestManager's singleApplyDetailCallback and requests the detail using the applyId, path and
 * optional mode extras. onDestroy clears the callback only if it still points here.
 */
package com.elmera.common.activity;

import android.os.Bundle;

import com.elmera.common.callback.BaseView;

import java.util.Map;

public abstract class UsersSingleApplyDetailActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyFetchCallback {

    protected String getMode() {
        return getIntent().getStringExtra("mode");
    }

    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is set before fetchSingleApplyDetail so it is already in place when the result
        // arrives.
        requestManager.singleApplyDetailCallback = this;
        // The keys are added to the map from getExtraParams, so a subclass's own parameters are
        // sent along with apply_id and tp. A missing mode extra leaves the mode key out.
        Map<String, String> p = getExtraParams();
        p.put("apply_id", getIntent().getStringExtra("applyId"));
        p.put("tp", getPath());
        String mode = getMode();
        if (mode != null) p.put("mode", mode);
        requestManager.fetchSingleApplyDetail(p);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.singleApplyDetailCallback == this) requestManager.singleApplyDetailCallback = null;
    }
}
