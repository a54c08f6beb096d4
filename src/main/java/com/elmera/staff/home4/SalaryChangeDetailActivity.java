/*
 * Shows one salary-change application read-only. onCreate binds the text views, and
 * showUserApplyFetched fills them, mostly from the record's to-prefixed fields, then binds the
 * verify-process block. Ten insurance values are passed to appendPercentSuffix after their text is
 * set. When the screen closes it can post an EditSuccessEvent on the default EventBus, depending
 * on the backRefresh extra.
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

public class SalaryChangeDetailActivity extends UsersSingleApplyDetailActivity {
    TextView usernameView;
    TextView docNumView;
    TextView postView;
    TextView baseSalaryView;
    TextView toBaseSalaryView;
    TextView sbBaseView;
    /**
     * Each line pairs a c-prefixed and a y-prefixed view of the same item, filled from the
     * matching toC and toY fields.
     */
    TextView cYalbxView, yYalbxView;
    TextView cYlbxView, yYlbxView;
    TextView cSybxView, ySybxView;
    TextView cSeybxView, ySeybxView;
    TextView cGsbxView, yGsbxView;
    TextView cGjjView, yGjjView;
    /**
     * The allowance views hold plain text and are never passed to appendPercentSuffix.
     */
    TextView postAllowanceView, serviceAllowanceView, transAllowanceView, liveAllowanceView, eatAllowanceView;
    TextView hotAllowanceView, otherAllowanceView;

    @Override
    public void showUserApplyFetched(UserApplyRoot userApplyRoot) {
        UserApply userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }
        usernameView.setText(userApply.username);
        docNumView.setText(userApply.docNum);
        postView.setText(userApply.post);
        // The current base salary and the new one are shown side by side; each field from here on
        // comes from a to-prefixed value.
        baseSalaryView.setText(userApply.baseSalary);
        toBaseSalaryView.setText(userApply.toBaseSalary);
        // The sb base view shows toSbBase, with no current-value counterpart on this screen.
        sbBaseView.setText(userApply.toSbBase);
        cYalbxView.setText(userApply.toCYalbx);
        yYalbxView.setText(userApply.toYYalbx);
        cYlbxView.setText(userApply.toCYlbx);
        yYlbxView.setText(userApply.toYYlbx);
        cSybxView.setText(userApply.toCSybx);
        ySybxView.setText(userApply.toYSybx);
        cSeybxView.setText(userApply.toCSeybx);
        ySeybxView.setText(userApply.toYSeybx);
        cGsbxView.setText(userApply.toCGsbx);
        yGsbxView.setText(userApply.toYGsbx);
        // This runs after the ten insurance views have their text; the two Gjj views are set after
        // this call and are not among its arguments.
        appendPercentSuffix(cYalbxView, yYalbxView, cYlbxView, yYlbxView, cSybxView, ySybxView, cSeybxView, ySeybxView, cGsbxView, yGsbxView);
        cGjjView.setText(userApply.toCGjj);
        yGjjView.setText(userApply.toYGjj);
        postAllowanceView.setText(userApply.toPostAllowance);
        serviceAllowanceView.setText(userApply.toServiceAllowance);
        transAllowanceView.setText(userApply.toTransAllowance);
        liveAllowanceView.setText(userApply.toLiveAllowance);
        eatAllowanceView.setText(userApply.toEatAllowance);
        hotAllowanceView.setText(userApply.toHotAllowance);
        otherAllowanceView.setText(userApply.toOther);

        // Bound only for a non-null record, after every field is filled.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, and each field here must be bound before
        // showUserApplyFetched writes to it.
        super.onCreate(savedInstanceState);
        usernameView = findViewById(R.id.tv_username);
        docNumView = findViewById(R.id.tv_doc_num);
        postView = findViewById(R.id.tv_post);
        baseSalaryView = findViewById(R.id.tv_base_salary);
        toBaseSalaryView = findViewById(R.id.tv_to_base_salary);
        sbBaseView = findViewById(R.id.tv_sb_base);
        cYalbxView = findViewById(R.id.tv_c_yalbx_m);
        yYalbxView = findViewById(R.id.tv_y_yalbx_m);
        cYlbxView = findViewById(R.id.tv_c_ylbx_m);
        yYlbxView = findViewById(R.id.tv_y_ylbx_m);
        cSybxView = findViewById(R.id.tv_c_sybx_m);
        ySybxView = findViewById(R.id.tv_y_sybx_m);
        cSeybxView = findViewById(R.id.tv_c_seybx_m);
        ySeybxView = findViewById(R.id.tv_y_seybx_m);
        cGsbxView = findViewById(R.id.tv_c_gsbx_m);
        yGsbxView = findViewById(R.id.tv_y_gsbx_m);
        cGjjView = findViewById(R.id.tv_c_gjj_m);
        yGjjView = findViewById(R.id.tv_y_gjj_m);
        postAllowanceView = findViewById(R.id.tv_post_allowance);
        serviceAllowanceView = findViewById(R.id.tv_service_allowance);
        transAllowanceView = findViewById(R.id.tv_trans_allowance);
        liveAllowanceView = findViewById(R.id.tv_live_allowance);
        eatAllowanceView = findViewById(R.id.tv_eat_allowance);
        hotAllowanceView = findViewById(R.id.tv_hot_allowance);
        otherAllowanceView = findViewById(R.id.tv_other_allowance);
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
        return R.layout.activity_salary_change_detail;
    }

    @Override
    public String getTitleText() {
        return "薪酬变更信息";
    }
}
