/*
 * Boss's version of the renewal deadline screen, shown as a pager instead of a single list.
 * ContinueCheckFragment is first and ContinueInfoFragment second. It uses the same title and help
 * popup as the non-boss list.
 */
package com.elmera.hr.home2.enddate;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class ContractContinueEndDatePageActivity extends PagerViewBaseActivity {

    @Override
    public String getTitleText() {
        return "合同续期时效审批";
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public void onTitleRightImageClick(View v) {
        showPopup(v, requestManager.options.htxqsxspTips);
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new ContinueCheckFragment(),
                new ContinueInfoFragment()
        };
    }
}
