/*
 * Resignation application screen. onCreate wires clicks on the two date rows and the submit
 * button, adds three required-field rules, and registers this activity in two shared callback
 * slots on requestManager. It then requests the current application, and showUserApplyLoaded fills
 * the form and decides whether layout_edit shows. Submitting runs the validator, whose success
 * path posts the form through submitDepApply; the save result arrives in showBeanMessage.
 * onDestroy gives both slots back only if no other screen has taken them since.
 */
package com.elmera.staff.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.staff.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity: 离职申请
 * 加载当前的离职申请（有则显示其日期、原因和审批流程），填写申请日期、离职日期和原因后提交
 */
public class ApplyDepActivity extends VerifyProcessViewBaseActivity
        implements View.OnClickListener, BaseView.UserApplyLoadCallback, BaseView.BeanMessageCallback {

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    TextView tvDraftDepDate;
    TextView tvDepDate;
    EditText etDepReason;
    /**
     * Starts as "" and is overwritten by a loaded application. It is sent unchanged as
     * draft_dep_date, while the validator checks tvDraftDepDate rather than this field.
     */
    String draftDepDate = "";
    String depDate = "";

    @Override
    public void showUserApplyLoaded(UserApplyRoot root) {
        UserApply apply = root.userApply;
        // With no existing application the form stays as laid out and no approval chain is bound.
        if (apply == null) {
            return;
        }
        draftDepDate = apply.draftDepDate;
        depDate = apply.depDate;
        tvDraftDepDate.setText(draftDepDate);
        tvDepDate.setText(depDate);
        etDepReason.setText(apply.reason);
        // The bean decides whether an existing application may still be edited; if not,
        // layout_edit is hidden.
        if (apply.showBottomBtn()) {
            showView(R.id.layout_edit);
        } else {
            hideView(R.id.layout_edit);
        }
        bindVerifyProcess(R.id.layout_verify_process, apply);
    }

    /**
     * Runs after the three required rules pass.
     */
    @Override
    public void onValidationPassed(Object o) {
        Map<String, String> params = new HashMap<>();
        params.put("draft_dep_date", draftDepDate);
        params.put("dep_date", depDate);
        params.put("reason", etDepReason.getText().toString());
        params.put("submited", "1");
        requestManager.submitDepApply(params, "dep");
    }

    @Override
    public void showBeanMessage(BaseBean bean, String tag) {
        if (handleSaveResult(bean)) {
            // After a successful save the edit layout hides, so the same form cannot be submitted
            // a second time.
            hideView(R.id.layout_edit);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_draft_dep_date) {
            DateTimePickers.showDatePicker(this, "申请日期选择", new ApplyDepStartDateListener(this));
        } else if (id == R.id.layout_dep_date) {
            DateTimePickers.showDatePicker(this, "离职日期选择", new ApplyDepEndDateListener(this));
        } else if (id == R.id.tv_submit) {
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvDraftDepDate = findViewById(R.id.tv_draft_dep_date);
        tvDepDate = findViewById(R.id.tv_dep_date);
        etDepReason = findViewById(R.id.et_dep_reason);
        findViewById(R.id.layout_draft_dep_date).setOnClickListener(this);
        findViewById(R.id.layout_dep_date).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        validator.addItem(new ValidateItem(tvDraftDepDate, new RequiredRule(), "请选择申请日期"));
        validator.addItem(new ValidateItem(tvDepDate, new RequiredRule(), "请选择离职日期"));
        validator.addItem(new ValidateItem(etDepReason, new RequiredRule(), "请输入离职原因"));
        // Claims two shared slots. vacationDepApplyCallback is also set by
        // ApplyVacationNewAddActivity, so whichever screen set it last receives its replies.
        requestManager.depAppliesCallback = this;
        requestManager.vacationDepApplyCallback = this;
        // Requested only after the callbacks are set, so the reply has a receiver.
        requestManager.fetchDepApplies();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a slot only while this activity still holds it; if another screen has registered
        // since, its callback is left in place.
        if (requestManager.depAppliesCallback == this) {
            requestManager.depAppliesCallback = null;
        }
        if (requestManager.vacationDepApplyCallback == this) {
            requestManager.vacationDepApplyCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_dep;
    }

    @Override
    public String getTitleText() {
        return "离职申请";
    }
}
