/*
 * Top-level list of verified monthly attendance summaries; loading and paging come from
 * ManagerVerifiedApplySumActivity. Rows open AttendanceArchiveInfoActivity keyed by the row id,
 * and the search button opens AttendanceSearchActivity without extras.
 */
package com.elmera.hr.home3.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesTwoLineAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.hr.home3.ManagerVerifiedApplySumActivity;

public class AttendanceActivity extends ManagerVerifiedApplySumActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return new AttendanceLabelProvider(this);
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, AttendanceSearchActivity.class));
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, AttendanceArchiveInfoActivity.class);
        // Uses bean.id here, whereas AttendanceSearchActivity opens the same detail screen with
        // attendanceId.
        intent.putExtra("applyId", "" + bean.id);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void showApplyDeleted(Apply apply) {
        // The list is rebuilt with a two-line adapter only when isSuccess accepts the response;
        // otherwise the current list stays as it was.
        if (isSuccess(apply)) {
            bindList(new AppliesTwoLineAdapter(this, apply.applies), apply.applies);
        }
    }

    @Override
    public String getTitleText() {
        return "月度考勤审批档案";
    }
}
