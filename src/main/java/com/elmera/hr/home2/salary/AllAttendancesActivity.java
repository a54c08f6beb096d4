/*
 * Shows a menu screen with three tappable layouts, each opening another screen: attendance
 * approval, MPiecesActivity, or contribution approval. onCreate makes this activity the click
 * listener for all three, and onClick maps the clicked view id to the target activity. The title's
 * right image opens a popup with the ydkqTips text from requestManager.options.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

public class AllAttendancesActivity extends ViewBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.layout_attendance).setOnClickListener(this);
        findViewById(R.id.layout_m_pieces).setOnClickListener(this);
        findViewById(R.id.layout_m_pieces2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v.getId() == R.id.layout_attendance) {
            intent = new Intent(this, AttendanceActivity.class);
        } else if (v.getId() == R.id.layout_m_pieces) {
            intent = new Intent(this, MPiecesActivity.class);
        } else if (v.getId() == R.id.layout_m_pieces2) {
            intent = new Intent(this, ContributionActivity.class);
        }
        // Any other view id leaves intent null, so the click is ignored and no activity is
        // started.
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "月度考勤";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_month_attandances;
    }

    @Override
    public void onTitleRightImageClick(View v) {
        showPopup(v, requestManager.options.ydkqTips);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }
}
