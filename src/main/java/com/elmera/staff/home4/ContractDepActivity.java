/*
 * Shows one labour-contract termination application read-only. onCreate registers this activity as
 * usersToVerifyCallback, requests the data, and binds the views. showUserApplyReady then copies
 * the application fields into the text views and draws the verify process. onDestroy gives up the
 * callback slot only if this activity still holds it.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.staff.R;

public class ContractDepActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyReadyCallback {
    TextView tvUsername;
    TextView tvDocNum;
    TextView tvAttr;
    TextView tvDepartment;
    TextView tvPost;

    TextView tvEntryEndDate;
    TextView tvEntryDate;
    TextView tvTerlaborDate;
    TextView tvDraftDepDate;
    TextView tvSituation;

    /**
     * Stored before the null check, so after a response with no application this field becomes
     * null.
     */
    UserApply userApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_dep;
    }

    @Override
    public String getTitleText() {
        return "解除劳动合同";
    }

    /**
     * Looks up the ten text views that showUserApplyReady fills; that callback depends on this
     * having run.
     */
    private void bindViews() {
        tvUsername = findViewById(R.id.tv_username);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);

        tvEntryEndDate = findViewById(R.id.tv_entry_end_date);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        tvTerlaborDate = findViewById(R.id.tv_terlabor_date);
        tvDraftDepDate = findViewById(R.id.tv_draft_dep_date);
        tvSituation = findViewById(R.id.tv_situation);
    }

    @Override
    public void showUserApplyReady(UserApplyRoot result) {
        // No errcode check is made; a null application returns with every view left unchanged.
        userApply = result.userApply;
        if (userApply == null) {
            return;
        }

        tvUsername.setText(result.userApply.username);
        tvDocNum.setText(result.userApply.docNum);
        tvAttr.setText(result.userApply.getAttr());
        tvDepartment.setText(result.userApply.department);
        tvPost.setText(result.userApply.post);
        tvEntryEndDate.setText(result.userApply.entryEndDate);
        tvEntryDate.setText(result.userApply.entryDate);
        // The termination-date view shows depDate, while draftDepDate goes to its own field on the
        // next line.
        tvTerlaborDate.setText(result.userApply.depDate);
        tvDraftDepDate.setText(result.userApply.draftDepDate);
        tvSituation.setText(result.userApply.situation);

        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before fetchUsersToVerify so the loaded application is delivered here. onDestroy clears it
        // only if it still points to this screen.
        requestManager.usersToVerifyCallback = this;
        requestManager.fetchUsersToVerify();

        // Runs after fetchUsersToVerify has been issued, so the response must arrive after this
        // call for the views to exist.
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (requestManager.usersToVerifyCallback == this) {
            requestManager.usersToVerifyCallback = null;
        }
    }
}
