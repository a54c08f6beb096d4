/*
 * Reward approval screen: a two-page pager with the approval list first and the request list
 * second, plus a title-bar text button that opens the form for a new reward request.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

/**
 * 奖励审批
 */
public class RewardActivity extends PagerViewBaseActivity {

    @Override
    public String getRightText() {
        return getAddButtonText();
    }

    @Override
    public void onRightTextClick() {
        startActivity(new Intent(this, RewardAddActivity.class));
    }

    @Override
    public String getTitleText() {
        return "奖励审批";
    }

    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new RewardCheckListFragment(), new RewardListFragment()};
    }
}
