/*
 * Approval screen for an employee overtime request that reuses the info screen's views and adds an
 * editable duration field with approve and reject buttons. initViews runs the parent's lookups,
 * registers a minimum-value rule on the duration and makes this activity the receiver of verify
 * results. Approving validates first and rejecting does not; both end in onValidationPassed, which
 * opens an input dialog whose listener sends the verdict. showBeanReady hides the edit area once
 * the save succeeds, and onDestroy unregisters the callback.
 */
package com.elmera.hr.home2.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.validation.MinValueRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;

import java.util.List;

public class OvertimeStaffCheckActivity extends OvertimeStaffInfoActivity implements View.OnClickListener,
        BaseView.BeanReadyCallback {
    EditText etOvertimeDuration;
    /**
     * Holds the loaded record for this screen and its boss subclass, since the parent keeps its
     * record only in a local.
     */
    UserApply userApply;

    private void addOvertimeDateViews(List<ItemsBean> items) {
        for (ItemsBean item : items) {
            LinearLayout layoutDate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_overtime_date, null);
            TextView tvStartTime = layoutDate.findViewById(R.id.tv_start_time);
            TextView tvEndTime = layoutDate.findViewById(R.id.tv_end_time);
            TextView tvReason = layoutDate.findViewById(R.id.tv_reason);
            View btnDelete = layoutDate.findViewById(R.id.layout_delete);
            btnDelete.setVisibility(View.GONE);
            tvStartTime.setText(item.fr);
            tvEndTime.setText(item.to);
            tvReason.setText(item.reason);
            layoutDates.addView(layoutDate);
        }
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    protected void initViews() {
        // The parent's lookups must run first, because showRoot writes to the views they find.
        super.initViews();
        etOvertimeDuration = findViewById(R.id.et_overtime_duration);
        setConfirmListeners(this);
        validator.addItem(new ValidateItem(etOvertimeDuration, new MinValueRule(1), "请输入加班时长"));
        // Verify results reach showBeanReady through this field.
        requestManager.applyVerifyCallback = this;
    }

    @Override
    public void onValidationPassed(Object message) {
        // message is the verdict code, "1" or "2". It is passed on to the submit listener and also
        // picks the dialog's agreement text.
        InputDialogs.showInputDialog(this, new OvertimeCheckSubmitListener(this, message),
                getAgreementText(message));
    }

    @Override
    public void showBeanReady(BaseBean baseBean) {
        if (handleSaveResult(baseBean)){
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        userApply = root.userApply;
        if (userApply == null) return;

        tvName.setText(userApply.username);
        tvDocNum.setText(userApply.docNum);
        tvAttr.setText(userApply.getAttr());
        tvUserAttr.setText(userApply.getUserAttr());

        tvDepartment.setText(userApply.department);
        tvPost.setText(userApply.post);
        tvOvertimeType.setText(userApply.getOvertimeAttr());
        bindVerifyProcess(R.id.layout_verify_process, userApply);
        addOvertimeDateViews(userApply.items);
        // The edit area is shown only once a record has loaded.
        showView(R.id.layout_edit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            // Rejecting skips the duration check, so a blank duration doesn't block it.
            onValidationPassed("2");
        } else if (id == R.id.tv_yes) {
            validator.validate(this, "1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_staff_check;
    }
}
