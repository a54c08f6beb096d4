/*
 * Searches one summary's attendance records by name. search keeps the text and stops if
 * checkEmptyInput rejects it. It then registers in appManager.verifiedApplyCallbacks and requests
 * the "attendance" path with the "sumId" extra as sum_id and the text as name. Results come back
 * to showApplyLoaded, which binds a two-line list, and tapping a row opens the detail screen for
 * that record.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.activity.TextSearchBaseViewActivity;
import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;

import java.util.Map;

public class AttendanceClickDateSearchActivity extends TextSearchBaseViewActivity<AppliesBean> implements BaseView.ApplyLoadCallback {
    /**
     * The last text passed to search; loadData reuses it so paging and refresh repeat the same
     * query.
     */
    private String searchText;

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new AttendanceClickDateSearchItemText(this);
    }

    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, AttendanceClickDateListInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", applies.attendanceId + "");
        startActivity(intent);
    }


    @Override
    protected void loadData() {
        search(searchText);
    }

    @Override
    public void search(String text) {
        this.searchText = text;
        if (checkEmptyInput(text)) {
            return;
        }
        // Registration happens per search, so nothing is registered until a non-empty query runs.
        appManager.verifiedApplyCallbacks.put(tag, this);
        Map<String, String> requestParams = getPageParams();
        requestParams.put("sum_id", getIntent().getStringExtra("sumId"));
        requestParams.put("name", text);
        appManager.fetchVerifiedApply(getPath(), requestParams, tag);
    }

    @Override
    public void showApplyLoaded(Apply apply) {
        if (isSuccess(apply)) {
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies);
        }
    }
}
