/*
 * Menu screen with two rows, one for each overtime list. Tapping the company row opens
 * OvertimeCompanyListActivity, and tapping the staff row opens OvertimeStaffListActivity. onCreate
 * looks up both rows and registers the activity itself as their click listener, so one onClick
 * handles both rows and tells them apart by view id.
 */
package com.elmera.hr.home3.overtime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class ApplyOvertimeListActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout companyApplyLayout;
    LinearLayout staffApplyLayout;

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.layout_company_apply_overtime) {
            intent = new Intent(this, OvertimeCompanyListActivity.class);
        } else if (id == R.id.layout_staff_apply_overtime) {
            intent = new Intent(this, OvertimeStaffListActivity.class);
        }
        // A click from any view other than the two rows leaves intent null, so nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyApplyLayout = findViewById(R.id.layout_company_apply_overtime);
        staffApplyLayout = findViewById(R.id.layout_staff_apply_overtime);
        companyApplyLayout.setOnClickListener(this);
        staffApplyLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_overtime_list;
    }

    @Override
    public String getTitleText() {
        return "加班审批档案";
    }
}
