/*
 * Menu screen with two entries: staff vacation archives and company-arranged vacation archives.
 * onCreate finds both layouts and registers this activity as their click listener. onClick then
 * opens ManagerArchiveApplyVacationStaffListActivity or
 * ManagerArchiveApplyVacationCompanyListActivity, depending on which view was tapped.
 */
package com.elmera.hr.home3.vacation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class ApplyVacationAllActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout staffArchiveLayout;
    LinearLayout companyArchiveLayout;

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        // Dispatch is by view id, so one listener serves both layouts. Any other view returns
        // without starting an activity.
        if (id == R.id.layout_staff_apply_vacation_archive) {
            intent = new Intent(this, ManagerArchiveApplyVacationStaffListActivity.class);
        } else if (id == R.id.layout_company_apply_vacation_archive) {
            intent = new Intent(this, ManagerArchiveApplyVacationCompanyListActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids must exist in the layout shown by this screen. If either lookup returns null,
        // the setOnClickListener call below throws.
        staffArchiveLayout = findViewById(R.id.layout_staff_apply_vacation_archive);
        companyArchiveLayout = findViewById(R.id.layout_company_apply_vacation_archive);
        staffArchiveLayout.setOnClickListener(this);
        companyArchiveLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_vacation_list;
    }

    @Override
    public String getTitleText() {
        return "请休假审批档案";
    }
}
