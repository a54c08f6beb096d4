/*
 * Read-only detail of one warning apply. initViews binds the staff and evidence views and wires
 * only the history row. showRoot keeps the apply in userApply, fills the text fields, binds the
 * proof files and the verify process. The history row opens WarnListActivity for the same staff
 * member. WarnCheckActivity extends this screen and reads userApply for its verdict.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class WarnInfoActivity extends AbstractDetailActivity implements View.OnClickListener {

    LinearLayout nameLayout;
    TextView nameText;
    TextView docNumText;
    TextView postText;
    TextView attrText;
    TextView userAttrText;
    TextView departmentText;
    TextView entryDateText;

    LinearLayout evidenceDateLayout;
    TextView evidenceDateText;
    LinearLayout evidenceContentLayout;
    TextView evidenceContentText;
    LinearLayout evidenceProofLayout;
    TextView evidenceProofText;
    TextView reasonText;

    /**
     * Set on each showRoot call, possibly to null; the history tap and WarnCheckActivity's verdict
     * step read it.
     */
    UserApply userApply;

    @Override
    protected void initViews() {
        nameLayout = findViewById(R.id.layout_name);
        nameText = findViewById(R.id.tv_name);
        docNumText = findViewById(R.id.tv_doc_num);
        postText = findViewById(R.id.tv_post);
        attrText = findViewById(R.id.tv_attr);
        userAttrText = findViewById(R.id.tv_user_attr);
        departmentText = findViewById(R.id.tv_department);
        entryDateText = findViewById(R.id.tv_entry_date);

        evidenceDateLayout = findViewById(R.id.layout_evidence_date);
        evidenceDateText = findViewById(R.id.tv_evidence_date);
        evidenceContentLayout = findViewById(R.id.layout_evidence_content);
        evidenceContentText = findViewById(R.id.tv_evidence_content);
        evidenceProofLayout = findViewById(R.id.layout_evidence_proof);
        evidenceProofText = findViewById(R.id.tv_evidence_proof);
        reasonText = findViewById(R.id.tv_reason);

        // Only the history row gets a click handler here; subclasses wire their own views.
        findViewById(R.id.layout_evidence_history).setOnClickListener(this);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        // Stored before the null check, so a root without an apply also drops an earlier one, and
        // the history tap then does nothing.
        userApply = root.userApply;
        if (userApply == null)
            return;

        nameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        attrText.setText(userApply.getAttr());
        userAttrText.setText(userApply.getUserAttr());
        departmentText.setText(userApply.department);
        postText.setText(userApply.post);
        entryDateText.setText(userApply.entryDate);

        evidenceDateText.setText(userApply.date);
        evidenceContentText.setText(userApply.getEvidenceContent());
        reasonText.setText(userApply.reason);
        // The evidence value goes to setFileTextAndBindClick, which both fills the proof row and
        // binds its tap, unlike the plain text fields above.
        setFileTextAndBindClick(evidenceProofText, userApply.evidence);

        // Binds the verify process for the same apply whose fields were just filled.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.layout_evidence_history) {
            if (userApply == null)
                return;
            Intent intent = new Intent(this, WarnListActivity.class);
            // Sends userId here, while WarnAddActivity sends staffUser.userInfoId under the same
            // extra; WarnListActivity passes either one on as user_id.
            intent.putExtra("userId", "" + userApply.userId);
            startActivity(intent);
            return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_info_hr;
    }

    @Override
    public String getTitleText() {
        return "警告与处罚审批";
    }
}
