/*
 * Shows the attendance list on top of VerifiedApplyFragment. It supplies an id converter and a
 * month-based text provider, each holding this fragment, and reports "attendance" as its path.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class AttendanceListFragment extends VerifiedApplyFragment {

    @Override
    public void onResult(AppliesBean item) {
        // A row click opens AttendanceInfoActivity, passing the row id as a string under "applyId"
        // and this fragment's path under "path".
        Intent intent = new Intent(getContext(), AttendanceInfoActivity.class);
        intent.putExtra("applyId", item.id + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AttendanceApplyIdConvert(this);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return new AttendanceMonthItemText(this);
    }

    @Override
    public String getPath() {
        return "attendance";
    }

    /**
     * Keep this in step with the class onResult starts.
     */
    @Override
    protected Class getActivityClass() {
        return AttendanceInfoActivity.class;
    }
}
