/*
 * Shows one salary-mode-change application read-only: name, sex, document number, and the current
 * and new pay mode, followed by the verify-process block. View lookup sits in initViews, which
 * onCreate calls after super.onCreate. Closing the screen posts an EditSuccessEvent when the
 * backRefresh extra is true.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.staff.R;

import org.greenrobot.eventbus.EventBus;

public class SalaryModeChangeInfoActivity extends UsersSingleApplyDetailActivity {
    TextView usernameView;
    TextView docNumView;
    TextView payedModeView;
    TextView toPayedModeView;
    TextView sexView;

    /**
     * Overrides the base mode with the fixed value "1" for every instance; this method reads no
     * extras.
     */
    @Override
    protected String getMode() {
        return "1";
    }

    /**
     * showUserApplyFetched writes to the fields set here, so this has to run before data arrives.
     */
    protected void initViews() {
        usernameView = findViewById(R.id.tv_username);
        sexView = findViewById(R.id.tv_sex);
        docNumView = findViewById(R.id.tv_doc_num);
        payedModeView = findViewById(R.id.tv_payed_mode);
        toPayedModeView = findViewById(R.id.tv_to_payed_mode);
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        UserApply userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }

        usernameView.setText(userApply.username);
        sexView.setText(userApply.getSex());
        docNumView.setText(userApply.docNum);
        // Both pay modes go through getters on UserApply rather than raw fields, as does sex.
        payedModeView.setText(userApply.getPayedMode());
        toPayedModeView.setText(userApply.getToPayedMode());
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭时按需通知列表刷新状态。
        if (getIntent().getBooleanExtra("backRefresh", false)) {
            EventBus.getDefault().post(new EditSuccessEvent());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_mode_info;
    }

    @Override
    public String getTitleText() {
        return "薪酬模式变更信息";
    }
}
