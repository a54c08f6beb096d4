/*
 * Menu screen for rewards and warnings: onCreate binds the two rows to onClick, which starts the
 * reward approval screen or the warning screen by view id and ignores any other view.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.elmera.common.ViewBaseActivity;
import com.elmera.hr.R;

/**
 * 奖惩审批
 */
public class RewardWarnActivity extends ViewBaseActivity implements View.OnClickListener {
    LinearLayout layoutReward, layoutWarn;

    @Override
    public void onClick(View v) {
        Intent intent;
        // Any id other than the two rows returns early, so no intent is started for unknown views.
        int id = v.getId();
        if (id == R.id.layout_reward) {
            intent = new Intent(this, RewardActivity.class);
        } else if (id == R.id.layout_warn) {
            intent = new Intent(this, WarnActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutReward = findViewById(R.id.layout_reward);
        layoutWarn = findViewById(R.id.layout_warn);

        layoutReward.setOnClickListener(this);
        layoutWarn.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_warn;
    }

    @Override
    public String getTitleText() {
        return "奖惩";
    }
}
