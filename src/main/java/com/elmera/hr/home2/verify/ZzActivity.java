/*
 * Two-page pager screen whose pages are ZzCheckListActivity and ZzVerifyListActivity. Its right
 * title text comes from getAddButtonText, and tapping that text opens ZzAddActivity.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class ZzActivity extends PagerViewBaseActivity {

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, ZzAddActivity.class));
    }

    @Override
    protected Fragment[] createFragments() {
        // The order of this array sets the page order.
        return new Fragment[]{
                new ZzCheckListActivity(),
                new ZzVerifyListActivity(),
        };
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

     @Override
     public String getTitleText() {
         return "转正审批";
     }
}
