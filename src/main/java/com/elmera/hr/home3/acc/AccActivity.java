/*
 * Archive list screen for the "acc" records, built on ManagerArchiveApplyActivity's list. It fills
 * in the path, the leave-style columns, the search screen to open and the detail screen shown for
 * a tapped row.
 */
package com.elmera.hr.home3.acc;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.ApplyAccDetailActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * 入职审批档案
 */
public class AccActivity extends ManagerArchiveApplyActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createLeaveColumns();
    }


    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, AccSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "acc";
    }

    @Override
    public void onResult(AppliesBean date) {
        Intent intent = new Intent(this, ApplyAccDetailActivity.class);
        // The row's accApplId is sent as a String, and the path extra repeats getPath, so the
        // detail screen receives "acc".
        intent.putExtra("applyId", "" + date.accApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "入职审批档案";
    }
}
