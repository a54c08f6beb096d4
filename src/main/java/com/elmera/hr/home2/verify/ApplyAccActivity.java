/*
 * Shows two pager pages, an AccCheckListFragment followed by an AccApplyListFragment, under the
 * title 入职审批. The title bar's right image is R.drawable.wen, and tapping it opens a popup with the
 * rzspTips text from requestManager.options.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class ApplyAccActivity extends PagerViewBaseActivity {


    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new AccCheckListFragment(), new AccApplyListFragment()};
    }

    @Override
    public void onTitleRightImageClick(View v) {
        showPopup(v, requestManager.options.rzspTips);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "入职审批";
    }

}
