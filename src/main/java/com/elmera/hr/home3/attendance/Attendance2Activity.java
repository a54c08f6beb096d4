/*
 * Lists the archived monthly attendance records that belong to one attendance summary, opened from
 * AttendanceArchiveInfoActivity with "sumId" and "date" extras. loadData sends the current page,
 * the path and the summary id through requestManager.fetchArchivedApply. Tapping a row opens
 * AttendanceArchiveInfo2Activity, and the search button passes the same date on to
 * AttendanceSearch2Activity.
 */
package com.elmera.hr.home3.attendance;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

import java.util.HashMap;
import java.util.Map;

public class Attendance2Activity extends ManagerArchiveApplyActivity {

    @Override
    public String getTitleText() {
        return "月度考勤审批档案";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return new Attendance2LabelProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, AttendanceSearch2Activity.class);
        // Forwards the month's first-day date so the search screen can filter by it.
        intent.putExtra("date", getIntent().getStringExtra("date"));
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, AttendanceArchiveInfo2Activity.class);
        // The row's attendanceId, not its id, is sent as applyId.
        intent.putExtra("applyId", "" + bean.attendanceId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("path", getPath());
        // Comes from the "sumId" extra; if that extra is absent, the map holds null for this key.
        map.put("sum_id", getIntent().getStringExtra("sumId"));
        requestManager.fetchArchivedApply(getPath(), map);
    }
}
