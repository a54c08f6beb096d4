/*
 * Read-only detail for a reward request, and the base of the reward approval screen. initViews
 * looks up the profile, reward date and reason views. showRoot stores the record in userApply,
 * fills those views and binds the approval chain. The approval subclass checks the stored record
 * before showing its buttons.
 */
package com.elmera.hr.home2.attendance;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

/**
 * 奖励审批信息
 */
public class RewardInfoActivity extends AbstractDetailActivity {
    TextView tvName, tvDocNum, tvAttr, tvUserAttr, tvDepartment, tvPost, tvEntryDate, tvRewardDate;
    TextView tvReason;
    LinearLayout layoutDates;
    /**
     * Null until showRoot runs, and stays null when the response has no record.
     */
    UserApply userApply;

    @Override
    protected void initViews() {
        tvName = findViewById(R.id.tv_name);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvUserAttr = findViewById(R.id.tv_user_attr);

        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);

        tvEntryDate = findViewById(R.id.tv_entry_date);
        tvRewardDate = findViewById(R.id.tv_reward_date);
        tvReason = findViewById(R.id.tv_reason);
        layoutDates = findViewById(R.id.layout_dates);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        userApply = root.userApply;
        // Without a record, every text keeps its layout default.
        if (userApply == null) return;

        tvName.setText(userApply.username);
        tvDocNum.setText(userApply.docNum);
        tvAttr.setText(userApply.getAttr());
        tvUserAttr.setText(userApply.getUserAttr());

        tvDepartment.setText(userApply.department);
        tvPost.setText(userApply.post);
        tvEntryDate.setText(userApply.entryDate);

        tvRewardDate.setText(userApply.rewardDate);
        tvReason.setText(userApply.reason);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_info;
    }

    @Override
    public String getTitleText() {
        return "奖励审批";
    }
}
