/*
 * Search counterpart of the reward archive list: it uses the same assign-column text provider and
 * "reward" path, and a chosen result opens the same reward detail screen.
 */
package com.elmera.hr.home3.reward;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.attendance.RewardInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class RewardSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createAssignColumns();
    }


    @Override
    public String getPath() {
        return "reward";
    }

    @Override
    public void onResult(AppliesBean bean) {
        // Mirrors RewardActivity.onResult; keep the two sets of extras in step, since both screens
        // start the same detail activity.
        Intent intent = new Intent(this, RewardInfoActivity.class);
        intent.putExtra("applyId", ""+bean.rewardId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
