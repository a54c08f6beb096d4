/*
 * Hosts two pages in array order: the for_type "2" check list first and its info list second. The
 * title bar's right icon opens a popup with the zzhtsxspTips text from requestManager.options.
 */
package com.elmera.hr.home2.enddate;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;
import com.elmera.hr.R;

public class ZzEndDatePageActivity extends PagerViewBaseActivity {

    @Override
    public String getTitleText() {
        return "转正审批";
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{
                new ZzEndDateCheckBossFragment(),
                new ZzEndDateInfoFragment()
        };
    }

    @Override
    public void onTitleRightImageClick(View view) {

        showPopup(view, requestManager.options.zzhtsxspTips);
    }

    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }
}
