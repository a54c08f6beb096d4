package com.elmera.hr.home2.attendance;

import com.elmera.common.activity.TimeAddActivity;

public class VacationTimeAddActivity extends TimeAddActivity {
    @Override
    protected String getReasonTitle() {
        // This is null when the caller sets no "reasonTitle" extra.
        return getIntent().getStringExtra("reasonTitle");
    }

    @Override
    public String getTitleText() {
        String result = getIntent().getStringExtra("title");
        // Falls back to the default title when no "title" extra is given.
        return result == null ? super.getTitleText() : result;
    }
}
