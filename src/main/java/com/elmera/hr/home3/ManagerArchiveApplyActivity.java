/*
 * Abstract refreshable list of archived applies, driven by intent extras: "titleId" sets the
 * title, "path" sets the request path and "mode" is optional. loadData sends page, an empty date
 * and the mode when present through requestManager.fetchArchivedApply. The results arrive in
 * showApply because onCreate makes this screen requestManager.archivedApplyCallback.
 */
package com.elmera.hr.home3;

import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;

import java.util.HashMap;
import java.util.Map;

public abstract class ManagerArchiveApplyActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyCallback {

    @Override
    public int getTitleResId() {
        // With no "titleId" extra the title resource id falls back to 0.
        return getIntent().getIntExtra("titleId", 0);
    }

    public String getMode() {
        return getIntent().getStringExtra("mode");
    }

    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void showApply(Apply apply) {
        // Only errcode 200 binds rows, so any other response leaves the current list unchanged.
        if (apply.errcode == 200) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The date key is always sent, with an empty value, because this list has no date filter.
        map.put("date", "");
        // This reads the same extra as getMode, and the key is left out entirely when the extra is
        // missing.
        String mode = getIntent().getStringExtra("mode");
        if ((mode != null)) {
            map.put("mode", mode);
        }

        // No tag is passed, so responses are routed through the single archivedApplyCallback
        // instead of a tagged map.
        requestManager.fetchArchivedApply(getPath(), map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen becomes the single archivedApplyCallback. onDestroy clears it only while it still
        // points here, so a later screen's registration is kept.
        requestManager.archivedApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.archivedApplyCallback == this) {
            requestManager.archivedApplyCallback = null;
        }
    }
}
