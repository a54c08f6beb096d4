/*
 * Shows two pager pages, an AppCheckListFragment followed by an AppVerifiedListFragment, under the
 * title 应聘审批. The right title image, R.drawable.wen, opens a popup with
 * requestManager.options.yyspTips.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class ApplyVerifiedActivity extends PagerViewBaseActivity {


    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new AppCheckListFragment(), new AppVerifiedListFragment()};
    }

    @Override
    public void onTitleRightImageClick(View v) {
        showPopup(v, requestManager.options.yyspTips);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "应聘审批";
    }

}
