/*
 * Shows one warning record read-only. onCreate binds eleven text views. showUserApplyFetched
 * stores the record, fills ten of the views from its fields, binds the verify-process block, and
 * hands the proof view and the evidence field to setFileTextAndBindClick. A response with no
 * record stops before any view changes.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

/**
 * 警告通知详情：主体 + 附件 evidence + 审批进度
 */
public class WarnInfoActivity extends UsersSingleApplyDetailActivity {
    TextView nameView;
    TextView docNumView;
    TextView attrView;
    TextView userAttrView;
    TextView departmentView;
    TextView postView;
    TextView entryDateView;
    TextView evidenceDateView;
    TextView evidenceContentView;
    TextView evidenceProofView;
    TextView reasonView;

    /**
     * Kept on the activity, unlike in the sibling detail screens; it is assigned even when the
     * response has no record, so it can be null afterward.
     */
    UserApply userApply;

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        nameView.setText(userApply.username);
        docNumView.setText(userApply.docNum);
        attrView.setText(userApply.getAttr());
        userAttrView.setText(userApply.getUserAttr());
        departmentView.setText(userApply.department);
        postView.setText(userApply.post);
        entryDateView.setText(userApply.entryDate);
        // The evidence date comes from the record's plain date field, and the content comes
        // through getEvidenceContent.
        evidenceDateView.setText(userApply.date);
        evidenceContentView.setText(userApply.getEvidenceContent());
        reasonView.setText(userApply.reason);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
        // 附件显示与点击
        setFileTextAndBindClick(evidenceProofView, userApply.evidence);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name view uses id tv_name, not tv_username as in the other detail screens.
        nameView = findViewById(R.id.tv_name);
        docNumView = findViewById(R.id.tv_doc_num);
        attrView = findViewById(R.id.tv_attr);
        userAttrView = findViewById(R.id.tv_user_attr);
        departmentView = findViewById(R.id.tv_department);
        postView = findViewById(R.id.tv_post);
        entryDateView = findViewById(R.id.tv_entry_date);
        evidenceDateView = findViewById(R.id.tv_evidence_date);
        evidenceContentView = findViewById(R.id.tv_evidence_content);
        evidenceProofView = findViewById(R.id.tv_evidence_proof);
        reasonView = findViewById(R.id.tv_reason);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_info;
    }

    @Override
    public String getTitleText() {
        return "警告与处罚信息";
    }
}
