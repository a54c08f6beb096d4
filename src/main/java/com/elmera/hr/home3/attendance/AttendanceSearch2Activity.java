/*
 * Searches archived attendance records by name, launched from Attendance2Activity with a "date"
 * extra. Each search sends the page, that date and the entered name. Tapping a result opens
 * AttendanceArchiveInfo2Activity keyed by attendanceId.
 */
package com.elmera.hr.home3.attendance;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class AttendanceSearch2Activity extends ManagerArchiveApplyTextSearchActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return new AttendanceSearch2LabelProvider(this);
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, AttendanceArchiveInfo2Activity.class);
        intent.putExtra("applyId", "" + bean.attendanceId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public void search(String text) {
        // searchName is stored before the empty check, so even an empty input replaces the
        // previous term.
        searchName = text;
        // When checkEmptyInput returns true, no request is sent.
        if (checkEmptyInput(text))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Filters by the date forwarded from Attendance2Activity; unlike that list, no sum_id is
        // sent.
        map.put("date", getIntent().getStringExtra("date"));
        map.put("name", text);
        // Requests go through appManager, not requestManager as in the list screen.
        appManager.fetchArchivedApply(getPath(), map);
    }
}
