/*
 * Tabbed screen for company-arranged leave approvals: the pager shows two list fragments, and the
 * title bar's right text opens VacationCompanyAddActivity to create a new arrangement.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class VacationCompanyActivity  extends PagerViewBaseActivity {

    @Override
    public String getTitleText() {
        return "企业安排休假审批";
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    public void onRightTextClick() {
        Intent intent = new Intent(this, VacationCompanyAddActivity.class);
        startActivity(intent);
    }

    @Override
    protected Fragment[] createFragments() {
        // The tabs follow this array's order: the verify list first, then the leave list.
        return new Fragment[] {new GsVacationVerifyListFragment(), new VacationListFragment()};
    }

}
