/*
 * Searches reward applications with the shared search base, labels rows with RewardSearchAdapter,
 * and opens every picked row in RewardDetailActivity by its rewardId.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;

public class RewardSearchActivity extends UsersVerifySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new RewardSearchAdapter(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, RewardDetailActivity.class);
        // The numeric id is turned into a string by concatenation, and the path extra this search
        // was opened with is passed on unchanged.
        intent.putExtra("applyId", "" + item.rewardId);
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
