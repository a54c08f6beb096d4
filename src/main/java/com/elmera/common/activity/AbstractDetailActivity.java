/*
 * Base for detail screens that fetch one application record and hand it to a subclass. onCreate
 * runs initViews, then loadDetail, which registers this activity as the request manager's single
 * detail callback and sends apply_id plus the optional path and mode extras. The response arrives
 * in showUserApplyFetched, which forwards it to showRoot. onDestroy clears the callback only if it
 * still points at this activity, so a newer detail screen's registration is left in place.
 */
package com.elmera.common.activity;

import android.os.Bundle;

import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractDetailActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyFetchCallback {

    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    protected void unregisterDetail() {
        if (requestManager.singleApplyDetailCallback == this) {
            requestManager.singleApplyDetailCallback = null;
        }
    }

    protected void loadDetail() {
        requestManager.singleApplyDetailCallback = this;
        Map<String, String> params = new HashMap<>();

        String applyId = getIntent().getStringExtra("applyId");
        if (applyId == null) {
            // The id may arrive as an int extra instead; when neither extra exists it becomes "0".
            applyId = getIntent().getIntExtra("applyId", 0) + "";
        }
        params.put("apply_id", applyId);
        String path = getPath();
        if (path != null) {
            params.put("tp", path);
        }
        String mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            params.put("mode", mode);
        }
        requestManager.fetchSingleApplyDetail(params);
    }

    /**
     * BigDecimal subtracts decimal strings without rounding, e.g. "10.50" minus "3.2" gives
     * "7.30"; a null or non-numeric string throws.
     */
    protected String subtractAmounts(String total, String ded) {
        BigDecimal x = new BigDecimal(total);
        BigDecimal y = new BigDecimal(ded);
        return x.subtract(y).toString();

    }

    @Override
    public void showUserApplyFetched(UserApplyRoot data) {
        showRoot(data);
    }

    protected abstract void showRoot(UserApplyRoot root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews runs first so the views that showRoot fills are set up before the request goes
        // out.
        initViews();

        loadDetail();
    }

    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterDetail();
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }
}
