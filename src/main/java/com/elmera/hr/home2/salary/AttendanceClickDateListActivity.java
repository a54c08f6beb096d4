/*
 * Lists the attendance records of one summary, whose id arrives as the "sumId" intent extra.
 * onCreate registers this screen in requestManager.verifiedApplyCallbacks under its tag. loadData
 * then requests the "attendance" path with that id as sum_id, and the response comes back through
 * showApplyLoaded, which binds a two-line list. Tapping a row opens the detail screen for that
 * record. The search action opens the matching search screen with the same path and sumId, and
 * onDestroy removes the registration.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.R;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class AttendanceClickDateListActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyLoadCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "员工考勤统计信息";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new AttendanceClickDateListItemText(this);
    }

    @Override
    protected void onSearchClick() {
        Intent intent = new Intent(this, AttendanceClickDateSearchActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("sumId", getIntent().getStringExtra("sumId"));
        startActivity(intent);
    }

    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, AttendanceClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        // attendanceId is made a String by concatenation, so an id of 42 is sent as "42".
        intent.putExtra("applyId", applies.attendanceId + "");
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        Map<String, String> requestParams = getPageParams();
        requestParams.put("sum_id", getIntent().getStringExtra("sumId"));
        requestManager.fetchVerifiedApply(getPath(), requestParams, tag);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        // A response that isSuccess rejects leaves the current list unchanged.
        if (isSuccess(apply)) {
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager.verifiedApplyCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.verifiedApplyCallbacks.remove(tag);
    }
}
