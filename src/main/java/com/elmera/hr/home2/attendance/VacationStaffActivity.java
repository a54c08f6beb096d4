/*
 * Tabbed screen for staff leave approvals: two list fragments in the pager, and a help icon in the
 * title bar that shows the ygxjspTips text from the request manager's options.
 */
package com.elmera.hr.home2.attendance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class VacationStaffActivity extends PagerViewBaseActivity {


    @Override
    public String getTitleText() {
        return "员工休假审批";
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[] {new VacationApplyListFragment(), new VacationStaffListFragment()};
    }

    @Override
    public void onTitleRightImageClick(View view) {
        this.showPopup(view, this.requestManager.options.ygxjspTips);
    }
}
