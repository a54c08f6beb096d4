/*
 * Reward approval archive screen: it plugs the assign-column text provider, the fixed path
 * "reward" and a search entry into the shared manager archive list, and opens the reward detail
 * screen when a row is chosen.
 */
package com.elmera.hr.home3.reward;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.RewardInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class RewardActivity extends ManagerArchiveApplyActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createAssignColumns();
    }

    @Override
    public String getTitleText() {
        return "奖励审批档案";
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, RewardSearchActivity.class));
    }

    @Override
    public String getPath() {
        return "reward";
    }

    @Override
    public void onResult(AppliesBean bean) {
        // Sends rewardId, turned into a String, as the applyId extra along with the same path
        // string, so the detail screen gets both values.
        Intent intent = new Intent(this, RewardInfoActivity.class);
        intent.putExtra("applyId", ""+bean.rewardId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
