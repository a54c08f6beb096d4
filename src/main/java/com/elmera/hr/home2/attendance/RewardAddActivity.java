/*
 * Form for filing a reward request for a chosen employee. Tapping the name row opens a staff
 * picker, whose choice comes back as a StaffEvent on the main thread and fills the profile fields.
 * The date row opens a date picker, and submit runs the validator over the date and reason; once
 * both are filled, an input dialog opens whose listener sends the request. The save result arrives
 * in showBeanSaved through the request manager's submit callback and hides the edit area on
 * success, and onDestroy unregisters that callback.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.picker.DateTimePickers;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;
import com.elmera.hr.home2.verify.EventBusStaffsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardAddActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback {
    LinearLayout layoutUsername;
    TextView tvName, tvDocNum, tvAttr, tvUserAttr, tvDepartment, tvPost, tvEntryDate;
    LinearLayout layoutRewardDate;
    TextView tvRewardDate;
    EditText etReason;

    /**
     * Last employee picked in the staff screen, or null when the event carried none.
     */
    Staff.UsersBean selectedUser;

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void onValidationPassed(Object message) {
        // The validation message is not passed on; the listener only receives this activity.
        InputDialogs.showInputDialog(this, new RewardAddSubmitListener(this));
    }

    @Override
    public void showBeanSaved(BaseBean baseBean) {
        // The edit area hides only when handleSaveResult reports success, so a failed save leaves
        // the form open for another try.
        if (handleSaveResult(baseBean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_username) {
            startActivity(new Intent(this, EventBusStaffsActivity.class));
        } else if (id == R.id.layout_reward_date) {
            DateTimePickers.showDatePicker(this, "奖励日期", new RewardDatePickerCallback(this));
        } else if (id == R.id.tv_submit) {
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutUsername = findViewById(R.id.layout_username);
        tvName = findViewById(R.id.tv_name);
        tvDocNum = findViewById(R.id.tv_doc_num);

        tvAttr = findViewById(R.id.tv_attr);
        tvUserAttr = findViewById(R.id.tv_user_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        layoutRewardDate = findViewById(R.id.layout_reward_date);

        tvRewardDate = findViewById(R.id.tv_reward_date);
        etReason = findViewById(R.id.et_reason);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        layoutUsername.setOnClickListener(this);
        layoutRewardDate.setOnClickListener(this);

        // Only the date and reason are checked; picking an employee is not a validation rule.
        validator.addItem(new ValidateItem(tvRewardDate, new RequiredRule(), "请选择奖励日期"));
        validator.addItem(new ValidateItem(etReason, new RequiredRule(), "请输入奖励事由"));
        // Save results reach showBeanSaved through this field until onDestroy clears it.
        requestManager.submitApplyCallback = this;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer screen that registered itself is not
        // detached.
        if (requestManager.submitApplyCallback == this)
            requestManager.submitApplyCallback = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_add;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffEvent(StaffEvent event) {
        selectedUser = event.usersBean;
        // An empty selection hides the edit area, and the texts from any earlier pick stay in
        // place but unseen.
        if (selectedUser == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        tvName.setText(selectedUser.username);
        tvDocNum.setText(selectedUser.docNum);
        tvAttr.setText(selectedUser.getAttr());
        tvUserAttr.setText(selectedUser.getUserAttr());
        tvDepartment.setText(selectedUser.department);
        tvPost.setText(selectedUser.post);
        tvEntryDate.setText(selectedUser.entryDate);
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitleText() {
        return "奖励审批";
    }
}
