/*
 * Archive list for the "app" records, built on ManagerArchiveApplyActivity. It sets the applicant
 * columns, opens ApplySearchActivity for search and shows a tapped row in
 * ApplyVerifiedInfoActivity.
 */
package com.elmera.hr.home3.apply;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.verify.ApplyVerifiedInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * 应聘审批档案
 */
public class ApplyActivity extends ManagerArchiveApplyActivity {


    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createApplicantColumns();
    }


    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, ApplySearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        // The path is "app"; ApplySearchActivity returns the same value, so both screens open the
        // detail screen alike.
        return "app";
    }

    @Override
    public void onResult(AppliesBean date) {
        Intent intent = new Intent(this, ApplyVerifiedInfoActivity.class);
        intent.putExtra("applyId", "" + date.appApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "应聘审批档案";
    }


}
