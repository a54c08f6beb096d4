/*
 * Lets the user pick a staff member and a new pay mode, then submits a pay-mode change request.
 * Tapping the name row opens EventBusStaffsActivity, and the chosen staff comes back as a
 * StaffEvent. That event fills the name, sex, document number and current pay mode and shows the
 * edit block. The target pay-mode row opens a list dialog over BaseBean.payedMode, and
 * SalaryModeAddPicker handles the choice. Submit runs the validator; once it passes, an input
 * dialog hands its text to SalaryModeAddSubmitCallback, and showBeanSaved hides the edit block
 * when the save succeeds.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;
import com.elmera.hr.home2.verify.EventBusStaffsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalaryModeAddActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback {

    LinearLayout usernameLayout;
    TextView usernameText;
    TextView sexText;
    TextView docNumText;
    TextView payedModeText;
    LinearLayout payedModeLayout;
    TextView toPayedModeText;
    /**
     * The staff last delivered by staffEvent; it is null until a staff is chosen and goes back to
     * null when an event carries no user.
     */
    Staff.UsersBean selectedUser;

    @Override
    public void onValidationPassed(Object root) {
        // Validation-pass hook: opens an input dialog whose result goes to
        // SalaryModeAddSubmitCallback, which is given this activity so it can reach the screen's
        // fields.
        InputDialogs.showInputDialog(this, new SalaryModeAddSubmitCallback(this));
    }

    @Override
    public void showBeanSaved(BaseBean bean) {
        // The edit block is hidden only when handleSaveResult returns true, so a failed save
        // leaves the form filled in for another attempt.
        if (handleSaveResult(bean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_username) {
            startActivity(new Intent(this, EventBusStaffsActivity.class));
        } else if (id == R.id.layout_to_payed_mode) {
            // The same array goes to both the dialog and the picker, so the picker sees exactly
            // the entries the dialog lists and can match a clicked position to its text.
            final String[] payedModeArr = BaseBean.payedMode;
            showListDialog("计薪方式调整", payedModeArr, new SalaryModeAddPicker(this, payedModeArr, true));
        } else if (id == R.id.tv_submit) {
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        usernameLayout = findViewById(R.id.layout_username);
        usernameText = findViewById(R.id.tv_username);
        sexText = findViewById(R.id.tv_sex);
        docNumText = findViewById(R.id.tv_doc_num);
        payedModeText = findViewById(R.id.tv_payed_mode);
        payedModeLayout = findViewById(R.id.layout_to_payed_mode);
        toPayedModeText = findViewById(R.id.tv_to_payed_mode);

        // Only the name row, the target pay-mode row and the submit button take clicks; the other
        // text views only display the chosen staff.
        usernameLayout.setOnClickListener(this);
        payedModeLayout.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        // The single rule requires toPayedModeText to be filled, so submit does not get past
        // validation until a target pay mode has been written there.
        validator.addItem(
                new ValidateItem(toPayedModeText, new RequiredRule(), "请完善计薪方式调整信息")
        );

        // This screen becomes the list-result receiver on the shared requestManager.
        requestManager.submitApplyCallback = this;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared field is cleared only if it still points here, so a screen that has since
        // claimed it keeps its registration while the manager stops holding this destroyed
        // activity.
        if (requestManager.submitApplyCallback == this) {
            requestManager.submitApplyCallback = null;
        }
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_mode_add;
    }

    @Override
    public String getTitleText() {
        return "薪酬模式变更审批";
    }

    /**
     * Runs on the main thread because it updates views; an event without a user hides the edit
     * block rather than leaving the previous staff on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffEvent(StaffEvent event) {
        selectedUser = event.usersBean;
        if (selectedUser == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        usernameText.setText(selectedUser.username);
        sexText.setText(selectedUser.getSex());
        docNumText.setText(selectedUser.docNum);
        payedModeText.setText(selectedUser.getPayedMode());
    }
}
