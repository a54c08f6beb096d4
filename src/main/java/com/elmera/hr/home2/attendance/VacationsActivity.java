/*
 * Entry menu for leave handling with two rows: the staff row opens VacationStaffActivity and the
 * company row opens VacationCompanyActivity. onCreate attaches this activity as the click listener
 * of both rows, and onClick builds the matching intent and starts it.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

/**
 * 休假列表
 */
public class VacationsActivity extends ViewBaseActivity implements View.OnClickListener {

    LinearLayout staffLayout;
    LinearLayout companyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacations;
    }

    @Override
    public String getTitleText() {
        return "请休假受理";
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.layout_vacation_staff) {
            intent = new Intent(this, VacationStaffActivity.class);
        } else if (id == R.id.layout_vacation_company) {
            intent = new Intent(this, VacationCompanyActivity.class);
        }

        // A click from any other view leaves intent null, so nothing is started.
        if (intent == null) {
            return;
        }

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        staffLayout = findViewById(R.id.layout_vacation_staff);
        companyLayout = findViewById(R.id.layout_vacation_company);

        staffLayout.setOnClickListener(this);
        companyLayout.setOnClickListener(this);
    }
}
