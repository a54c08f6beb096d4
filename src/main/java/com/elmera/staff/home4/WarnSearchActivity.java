/*
 * Searches warning records with the shared search base and labels rows through
 * WarnSearchRowMapper; results are bound by the inherited showApplyEdited.
 */
package com.elmera.staff.home4;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;

/**
 * 警告通知列表（复用通用搜索列表，单条跳转警告详情）
 */
public class WarnSearchActivity extends UsersVerifySearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new WarnSearchRowMapper(this);
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(this, WarnInfoActivity.class);
        // Uses warnApplId as the applyId. There is no st check here, so every row opens
        // WarnInfoActivity.
        intent.putExtra("applyId", "" + item.warnApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
