/*
 * Fills a read-only reward screen from one fetched application. onCreate looks up nine text views,
 * then showUserApplyFetched copies the record's fields into them and binds the verify-process
 * block. A response without a record returns early and leaves the views as they were. The title
 * comes from a string resource rather than a literal.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

/**
 * Read-only reward detail. It is opened from the reward lists and their search with applyId and
 * path extras.
 */
public class RewardDetailActivity extends UsersSingleApplyDetailActivity {
    TextView usernameView;
    TextView docNumView;
    TextView attrView;
    TextView userAttrView;
    TextView departmentView;
    TextView postView;
    TextView entryDateView;
    TextView rewardDateView;
    TextView reasonView;

    @Override
    public int getTitleResId() {
        return R.string.reward_confirm;
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        UserApply userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        usernameView.setText(userApply.username);
        docNumView.setText(userApply.docNum);
        // attr and userAttr are formatted through UserApply getters; the other fields, including
        // rewardDate, are copied as stored.
        attrView.setText(userApply.getAttr());
        userAttrView.setText(userApply.getUserAttr());
        departmentView.setText(userApply.department);
        postView.setText(userApply.post);
        entryDateView.setText(userApply.entryDate);
        rewardDateView.setText(userApply.rewardDate);
        reasonView.setText(userApply.reason);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups follow super.onCreate; the fetched-data callback writes to these fields, so
        // they must be bound first.
        super.onCreate(savedInstanceState);
        usernameView = findViewById(R.id.tv_username);
        docNumView = findViewById(R.id.tv_doc_num);
        attrView = findViewById(R.id.tv_attr);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        entryDateView = findViewById(R.id.tv_entry_date);
        rewardDateView = findViewById(R.id.tv_reward_date);
        reasonView = findViewById(R.id.tv_reason);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_detail;
    }
}
