package com.elmera.hr.home2.attendance;

import com.elmera.common.activity.TimeAddActivity;

public class VacationTimeAddActivity extends TimeAddActivity {
    @Override
    protected String getReasonTitle() {
        String result = getIntent().getStringExtra("reasonTitle");
        // Falls back to the default reason title when no "reasonTitle" extra is given.
        return result == null ? super.getReasonTitle() : result;
    }

    @Override
    public String getTitleText() {
        String result = getIntent().getStringExtra("title");
        // Falls back to the default title when no "title" extra is given.
        return result == null ? super.getTitleText() : result;
    }
}
