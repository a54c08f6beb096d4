/*
 * Searches salary-mode-change applications with the shared search base and opens each picked row
 * in SalaryModeChangeInfoActivity by its saaId.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;

public class SalaryModeChangeSearchActivity extends UsersVerifySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryModeChangeTexts(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, SalaryModeChangeInfoActivity.class);
        intent.putExtra("applyId", "" + item.saaId);
        intent.putExtra("path", getPath());
        // Forwards this screen's own mode extra; when it is absent, getStringExtra yields null and
        // that null is put as the extra.
        intent.putExtra("mode", getIntent().getStringExtra("mode"));
        startActivity(intent);
    }

    @Override
    public void showApplyEdited(Apply userApply) {
        if (userApply.errcode == 200) {
            // Rows are bound only on errcode 200, and a result with no rows shows the toast.
            int count = bindList(new AppliesAdapter(this, userApply.applies), userApply.applies, getIntent().getStringExtra("path"));
            if (count < 1) {
                showToast("无更多数据");
            }
        }
    }
}
