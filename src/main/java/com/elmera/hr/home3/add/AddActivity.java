/*
 * Archive list for the "add" records on top of ManagerArchiveApplyActivity. It picks the
 * post-style columns, opens AddSearchActivity from the search bar and sends a tapped row to
 * StaffInfoSupplementInfoHrActivity.
 */
package com.elmera.hr.home3.add;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.StaffInfoSupplementInfoHrActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * 在职员工补录审批档案
 */
public class AddActivity extends ManagerArchiveApplyActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createPostColumns();
    }


    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, AddSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "add";
    }

    @Override
    public String getTitleText() {
        return "在职员工补录审批档案";
    }

    @Override
    public void onResult(AppliesBean date) {
        Intent intent = new Intent(this, StaffInfoSupplementInfoHrActivity.class);
        // Rows of this kind are keyed by addApplId, sent as a String, with "add" from getPath as
        // the path extra.
        intent.putExtra("applyId", "" + date.addApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
