/*
 * Read-only detail screen for a pay-mode change request, and the base that SalaryModeCheckActivity
 * extends. initViews binds five text views, and showRoot fills them from root.userApply: name,
 * sex, document number, and the current and target pay-mode labels from the bean's getters. It
 * then binds the approval-process view. A reply with no request leaves the screen as laid out.
 */
package com.elmera.hr.home2.salary;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class SalaryModeInfoActivity extends AbstractDetailActivity {
    TextView usernameText;
    TextView docNumText;
    TextView payedModeText;
    TextView toPayedModeText;
    TextView sexText;
    @Override
    protected void initViews() {
        // Subclasses extend initViews after calling super, so these fields are set before their
        // own wiring runs.
        usernameText = findViewById(R.id.tv_username);
        sexText = findViewById(R.id.tv_sex);
        docNumText = findViewById(R.id.tv_doc_num);
        payedModeText = findViewById(R.id.tv_payed_mode);
        toPayedModeText = findViewById(R.id.tv_to_payed_mode);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        UserApply userApply = root.userApply;
        // On a null request nothing is filled and the process view is not bound; a subclass that
        // calls super sees the same null and has to check for it itself.
        if (userApply == null) return;
        usernameText.setText(userApply.username);
        sexText.setText(userApply.getSex());
        docNumText.setText(userApply.docNum);
        // Both pay modes are shown through the bean's getters rather than as raw numbers.
        payedModeText.setText(userApply.getPayedMode());
        toPayedModeText.setText(userApply.getToPayedMode());
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_mode_info;
    }

    @Override
    public String getTitleText() {
        return "薪酬模式变更审批";
    }
}
