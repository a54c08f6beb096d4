package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

/**
 * Shows the attendance search list on top of UnverifiedApplyFragment. It supplies its own id
 * converter and month-based text provider and uses the same "attendance" path as
 * AttendanceListFragment.
 */
public class AttendanceSearchListFragment extends UnverifiedApplyFragment {

    @Override
    public void onResult(AppliesBean item) {
        // A row click starts AttendanceInfoActivity with the row id as a string under "applyId"
        // and the path under "path", the same extras the verified list sends.
        Intent intent = new Intent(getContext(), AttendanceInfoActivity.class);
        intent.putExtra("applyId", item.id + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AttendanceSearchApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new AttendanceSearchMonthItemText(this);
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    /**
     * Must match the activity onResult starts.
     */
    @Override
    protected Class getActivityClass() {
        return AttendanceInfoActivity.class;
    }
}
