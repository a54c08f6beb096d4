/*
 * Paged screen for company-arranged overtime approval, with OvertimeCheckListFragment first and
 * OvertimeListFragment second. Its right-hand header text uses the shared add-button label, and
 * tapping that text opens OvertimeCompanyAddActivity.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class OvertimeCompanyActivity extends PagerViewBaseActivity {
    @Override 
    public void onRightTextClick() {
        startActivity(new Intent(this, OvertimeCompanyAddActivity.class));
    }

    @Override 
    protected Fragment[] createFragments() {
        return new Fragment[]{new OvertimeCheckListFragment(), new OvertimeListFragment()};
    }

    @Override 
    public String getRightText() {
        return getAddButtonText();
    }

    @Override 
    public String getTitleText() {
        return "企业安排加班审批";
    }
}
