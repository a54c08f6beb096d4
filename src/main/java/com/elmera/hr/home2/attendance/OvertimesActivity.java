/*
 * Menu screen for overtime approval with two entries: the company arrangement list and the
 * employee request list. onCreate binds both rows to onClick, which starts the matching activity.
 * The title bar shows a help icon whose popup text comes from shared options.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

/**
 *加班审批
 */
public class OvertimesActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout layoutOvertimeCompany;
    LinearLayout layoutOvertimeStaff;

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatching by id lets one listener serve both rows; any other view returns without
        // starting anything.
        int id = v.getId();
        if (id == R.id.layout_overtime_company) {
            intent = new Intent(this, OvertimeCompanyActivity.class);
        } else if (id == R.id.layout_overtime_staff) {
            intent = new Intent(this, OvertimeStaffActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after the base onCreate has run.
        super.onCreate(savedInstanceState);
        layoutOvertimeCompany=findViewById(R.id.layout_overtime_company);
        layoutOvertimeStaff=findViewById(R.id.layout_overtime_staff);

        layoutOvertimeCompany.setOnClickListener(this);
        layoutOvertimeStaff.setOnClickListener(this);
    }

    @Override
    public void onTitleRightImageClick(View v) {
        // The help icon from getRightImageResId opens a popup with the text in
        // requestManager.options.jbspTips.
        showPopup(v, requestManager.options.jbspTips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtimes;
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "加班审批";
    }
}
