/*
 * Search screen for the top-level attendance summary list. Its columns come from
 * AppliesAdapter.createPostChangeColumns, and the search flow is inherited from
 * ManagerArchiveApplySearchActivity. Results open AttendanceArchiveInfoActivity.
 */
package com.elmera.hr.home3.attendance;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplySearchActivity;

// 月度考勤审批搜索
public class AttendanceSearchActivity extends ManagerArchiveApplySearchActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, AttendanceArchiveInfoActivity.class);
        // Keyed by attendanceId, while AttendanceActivity opens the same screen with bean.id.
        intent.putExtra("applyId", "" + bean.attendanceId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
