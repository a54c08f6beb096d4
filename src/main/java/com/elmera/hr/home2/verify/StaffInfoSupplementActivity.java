/*
 * Two-page approval screen for staff supplements: createFragments supplies the apply page first
 * and the verified page second, and the title bar's right image opens a popup of tips.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class StaffInfoSupplementActivity extends PagerViewBaseActivity {
    @Override
    protected Fragment[] createFragments() {
        return new Fragment[] {
                new ApplySupplementFragment(),
                new VerifiedSupplementFragment()
        };
    }

    @Override
    public void onTitleRightImageClick(View view) {
        // The popup text comes from options.blspTips, so it changes with the loaded config.
        showPopup(view, requestManager.options.blspTips);
    }

    @Override
    public int getRightImageResId() {
        // This icon is the right image whose click opens that popup.
        return R.drawable.wen;
    }

    @Override
    public String getTitleText() {
        return "在职员工补录审批";
    }
}
