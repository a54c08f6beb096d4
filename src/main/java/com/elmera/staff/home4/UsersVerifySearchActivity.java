/*
 * Base for the home4 application search lists. search builds the query from page, date and the
 * optional st and mode extras, then asks apiManager for it under this activity's tag. Results come
 * back to showApplyEdited through the callback map entry added in onCreate and removed in
 * onDestroy. Pull-to-refresh is turned off.
 */
package com.elmera.staff.home4;

import android.os.Bundle;

import com.elmera.common.activity.DateSearchRefreshListBaseViewActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.HashMap;
import java.util.Map;

public abstract class UsersVerifySearchActivity extends DateSearchRefreshListBaseViewActivity<AppliesBean> implements BaseView.ApplyEditCallback {

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    protected String getPath() {
        return getIntent().getStringExtra("path");
    }

    @Override
    public void showApplyEdited(Apply apply) {
        if (apply.errcode == 200) {
            int count = bindList(new AppliesAdapter(this, apply.applies), apply.applies, getIntent().getStringExtra("path"));
            if (count < 1) {
                showToast("无更多数据");
            }
        }
    }

    @Override
    public void search(String date) {
        // For example, page 2 with st "0" and no mode extra sends page "2", the date and st "0";
        // mode is left out.
        Map<String, String> options = new HashMap<>();
        options.put("page", "" + page);
        options.put("date", date);
        String findSt = getIntent().getStringExtra("st");
        if (findSt != null) {
            options.put("st", findSt);
        }
        String findMode = getIntent().getStringExtra("mode");
        if (findMode != null) {
            options.put("mode", findMode);
        }
        apiManager.fetchVerifyDetail(getPath(), options, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entries are keyed by tag, so several searches can be registered at once, and removing
        // this one on destroy stops results from reaching a finished screen.
        apiManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apiManager.verifyDetailCallbacks.remove(tag);
    }
}
