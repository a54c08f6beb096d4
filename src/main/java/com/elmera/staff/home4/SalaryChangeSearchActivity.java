/*
 * Searches salary-change applications with the shared search base, labels rows through
 * SalaryChangeRowMapper, and opens each picked row in SalaryChangeDetailActivity.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;

public class SalaryChangeSearchActivity extends UsersVerifySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new SalaryChangeRowMapper(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, SalaryChangeDetailActivity.class);
        // The saaId becomes the applyId string. No backRefresh extra is set, so the detail screen
        // posts no EditSuccessEvent when closed after being opened from here.
        intent.putExtra("applyId", "" + item.saaId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void showApplyEdited(Apply userApply) {
        if (userApply.errcode == 200) {
            int count = bindList(new AppliesAdapter(this, userApply.applies), userApply.applies, getIntent().getStringExtra("path"));
            if (count < 1) {
                showToast("无更多数据");
            }
        }
    }
}
