/*
 * Paged approval screen for warnings and penalties, with a list page and an applications page; the
 * right-hand button, labelled by getAddButtonText, opens WarnAddActivity.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class WarnActivity extends PagerViewBaseActivity {

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, WarnAddActivity.class));
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new WarnListFragment(), new WarnAppliesFragment()};
    }

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    public String getTitleText() {
        return "警告与处罚审批列表";
    }

}
