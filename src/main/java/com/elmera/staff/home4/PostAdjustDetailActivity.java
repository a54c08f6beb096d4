/*
 * Shows one post-adjustment application read-only. onCreate looks up the ten text views, and
 * showUserApplyFetched fills them from the fetched record and binds the verify-process block. A
 * response without a record leaves the screen unchanged. PostAdjustCheckActivity builds on this
 * class and runs this fill step through super.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

public class PostAdjustDetailActivity extends UsersSingleApplyDetailActivity {
    TextView usernameView;
    TextView docNumView;
    TextView attrView;
    TextView userAttrView;
    TextView departmentView;
    TextView postView;
    TextView entryDateView;
    TextView toPostView;
    TextView reasonView;
    TextView toDepartmentView;

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        UserApply userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        usernameView.setText(userApply.username);
        docNumView.setText(userApply.docNum);
        // attr and userAttr come through getter methods on UserApply, while the other fields are
        // read directly.
        attrView.setText(userApply.getAttr());
        userAttrView.setText(userApply.getUserAttr());
        departmentView.setText(userApply.department);
        postView.setText(userApply.post);
        entryDateView.setText(userApply.entryDate);
        toPostView.setText(userApply.toPost);
        // The reason text goes into the view with id tv_post_desc, bound as reasonView in
        // onCreate.
        reasonView.setText(userApply.reason);
        toDepartmentView.setText(userApply.toDepartment);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups run after super.onCreate, and these fields must be set before
        // showUserApplyFetched writes to them.
        super.onCreate(savedInstanceState);
        usernameView = findViewById(R.id.tv_username);
        docNumView = findViewById(R.id.tv_doc_num);
        attrView = findViewById(R.id.tv_attr);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        entryDateView = findViewById(R.id.tv_entry_date);
        toPostView = findViewById(R.id.tv_to_post);
        reasonView = findViewById(R.id.tv_post_desc);
        toDepartmentView = findViewById(R.id.tv_to_department);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_adjust_detail;
    }

    @Override
    public String getTitleText() {
        return "岗位调整通知";
    }
}
