/*
 * Abstract summary list of verified applies, driven by the extras "titleId", "path" and the
 * optional "mode" and "tp". onCreate registers the screen in
 * requestManager.verifiedApplySummaryCallbacks under tag, and onDestroy removes it. Until then,
 * fetchVerifiedApplySummary results sent with that tag come back to showApplyDeleted, which binds
 * rows only when isSuccess accepts the response.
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

public abstract class ManagerVerifiedApplySumActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyDeleteCallback {
    @Override
    public int getTitleResId() {
        // With no "titleId" extra the title resource id falls back to 0.
        return getIntent().getIntExtra("titleId", 0);
    }

    public String getPath() {
        return getIntent().getStringExtra("path");
    }

    public String getTp() {
        // Returns null when the launching intent has no "tp" extra, and loadData then omits the
        // key.
        return getIntent().getStringExtra("tp");
    }

    @Override
    public void showApplyDeleted(Apply apply) {
        // A response that fails isSuccess binds nothing and leaves the previous rows in place.
        if (isSuccess(apply)) {
            bindList(new AppliesAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The date key is always sent with an empty value, because this summary has no date
        // filter.
        map.put("date", "");
        String mode = getIntent().getStringExtra("mode");
        if ((mode != null)) {
            map.put("mode", mode);
        }

        String tp = getTp();

        if ((tp != null)) {
            map.put("tp", tp);
        }

        // Passing tag routes the response to the callback registered under the same tag in
        // onCreate.
        requestManager.fetchVerifiedApplySummary(getPath(), map, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.verifiedApplySummaryCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing by tag leaves the entries of other screens in the shared map untouched.
        requestManager.verifiedApplySummaryCallbacks.remove(tag);
    }
}
