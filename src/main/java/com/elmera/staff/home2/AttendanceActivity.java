/*
 * Lists monthly attendance confirmation items page by page and opens one for confirmation.
 * loadData sends the current page on path "attendance" through requestManager.fetchVerifyDetail,
 * keyed by tag. The reply reaches showApplyEdited because onCreate registers this screen in
 * verifyDetailCallbacks under that same tag, and onDestroy removes it. A tapped row opens
 * AttendanceConfirmActivity, and search opens BaseDateSearchActivity with the same path.
 */
package com.elmera.staff.home2;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.bean.Apply;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;
import com.elmera.staff.adapter.ItemsAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 月度考勤确认
 */

public class AttendanceActivity extends RefreshListViewBaseActivity<ItemsBean> implements BaseView.ApplyEditCallback {
    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, BaseDateSearchActivity.class);
        // BaseDateSearchActivity reads this "path" extra both for its request and to choose which
        // detail screen a row opens.
        intent.putExtra("path",pathType);
        startActivity(intent);
    }

    /**
     * Used as the request path and the bindList key, and handed to date search. It must be one of
     * the paths BaseDateSearchActivity.onResult handles.
     */
    String pathType = "attendance";

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "月度考勤确认";
    }

    @Override
    public void onResult(ItemsBean bean) {
        Intent intent = new Intent(this, AttendanceConfirmActivity.class);
        // The id is turned into a string because AttendanceConfirmActivity reads it back with
        // getStringExtra.
        intent.putExtra("applyId", bean.attendanceId+"");
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        requestManager.fetchVerifyDetail(pathType, params, tag);
    }

    @Override
    public void showApplyEdited(Apply apply) {
        // Any errcode other than 200 leaves the list as it was.
        if (apply.errcode != 200)
            return;
        bindList(new ItemsAdapter(this,apply.items),apply.items,pathType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestManager.verifyDetailCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifyDetailCallbacks.remove(tag);
    }
}
