/*
 * Fills a read-only detail page from a UserApplyRoot: initViews looks up ten text views in the
 * layout named by getLayoutId, and showRoot copies the record's fields into them and binds the
 * verify-process block. showRoot relies on initViews having run first, since it writes into the
 * views that method assigns. On destroy the screen clears itself from the request manager's
 * single-detail callback.
 */
package com.elmera.hr.home2.verify;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

/**
 * Detail screen for one UserApply record. The views are bound in initViews and filled in
 * showRoot.
 */
public class DepInfoActivity extends AbstractDetailActivity {
    /**
     * Set from each root passed to showRoot, including null when that root carries no record.
     */
    UserApply userApply;
    TextView usernameView;
    TextView docNumView;
    TextView attrView;
    TextView userAttrView;
    TextView departmentView;
    TextView postView;
    TextView applyDepDateView;
    TextView depDateView;
    TextView entryDateView;
    TextView depReasonView;

    @Override
    protected void initViews() {
        // Every id here must exist in activity_dep_check; a missing one leaves its field null, and
        // showRoot would then throw on setText.
        usernameView = findViewById(R.id.tv_username);
        docNumView = findViewById(R.id.tv_doc_num);
        attrView = findViewById(R.id.tv_attr);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        applyDepDateView = findViewById(R.id.tv_apply_dep_date);
        depDateView = findViewById(R.id.tv_dep_date);
        depReasonView = findViewById(R.id.tv_dep_reason);
        entryDateView = findViewById(R.id.tv_entry_date);
    }

    @Override
    protected void showRoot(UserApplyRoot root){
        userApply = root.userApply;
        // With no record the views keep whatever text they had, and the verify-process block is
        // not bound.
        if(userApply == null) return;
        usernameView.setText(userApply.username);
        docNumView.setText(userApply.docNum);
        attrView.setText(userApply.getAttr());
        userAttrView.setText(userApply.getUserAttr());
        departmentView.setText(userApply.department);
        postView.setText(userApply.post);
        applyDepDateView.setText(userApply.draftDepDate);
        depDateView.setText(userApply.depDate);
        depReasonView.setText(userApply.reason);
        entryDateView.setText(userApply.entryDate);

        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dep_check;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // drop the reference to this screen so it is not kept alive
        if(requestManager.singleApplyDetailCallback == this) requestManager.singleApplyDetailCallback = null;
    }

    @Override
    public String getTitleText() {
        return "离职审批";
    }
}
