/*
 * Shows one staff leave application for review and lets the reviewer approve or reject it.
 * showRoot fills the header text views, appends balance and date rows, binds the approval process
 * and only then wires the yes/no buttons and shows the edit area. The base class supplies
 * validator, requestManager and helpers such as subtractAmounts and handleSaveResult. Tapping yes
 * approves only after the duration field passes validation, while tapping no goes straight to an
 * input dialog. Verdict results arrive in showBeanReady because initViews registers this screen as
 * the request manager's verify callback.
 */
package com.elmera.hr.home2.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView.BeanReadyCallback;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;

import java.util.List;

/**
 * Review screen for one staff leave application. It fills the detail from showRoot and sends the
 * yes or no decision through the validator.
 */
public class VacationStaffCheckActivity extends AbstractDetailActivity implements View.OnClickListener, BeanReadyCallback {

    TextView username;
    TextView docNum;
    TextView attr;
    TextView userAttr;
    TextView department;
    TextView post;
    TextView entryDate;
    TextView vacationType;
    TextView vacationDaysTitle;
    /**
     * Editable duration that the validator requires before approval; the boss subclass disables it
     * and fills it from totalHours.
     */
    EditText vacationDays;

    /**
     * Set on every errcode 200 response, so a 200 response without an application leaves it null;
     * other codes keep the previous value. The boss subclass reads it right after super.showRoot.
     */
    UserApply userApply;


    @Override
    public boolean shouldCreateValidator() {
        // Returning true makes the base create the validator whose addItem and validate are used
        // here.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_staff_check;
    }

    @Override
    public void initViews() {
        vacationDays = findViewById(R.id.et_vacation_days);
        username = findViewById(R.id.tv_username);
        department = findViewById(R.id.tv_department);
        docNum = findViewById(R.id.tv_doc_num);
        entryDate = findViewById(R.id.tv_entry_date);
        attr = findViewById(R.id.tv_attr);
        userAttr = findViewById(R.id.tv_user_attr);
        post = findViewById(R.id.tv_post);
        vacationType = findViewById(R.id.tv_vacation_type);
        vacationDaysTitle = findViewById(R.id.tv_vacation_days_title);

        // 添加各输入框的验证规则
        validator.addItem(new ValidateItem(vacationDays,
                new RequiredRule(), "请完善休假总时长信息"));

        // Registers this screen for verdict results. onDestroy removes it only if no other screen
        // has replaced it since.
        requestManager.applyVerifyCallback = this;
    }

    @Override
    public String getTitleText() {
        return "员工请休假信息";
    }

    @Override
    public void showRoot(UserApplyRoot root) {
        // Any code other than 200 leaves every view untouched.
        if (root.errcode == 200) {
            userApply = root.userApply;
            // Returning here skips setConfirmListeners and showView, so the yes/no buttons are
            // never wired for an empty response.
            if (userApply == null) {
                return;
            }

            username.setText(userApply.username);
            department.setText(userApply.department);
            docNum.setText(userApply.docNum);
            entryDate.setText(userApply.entryDate);
            attr.setText(userApply.getAttr());
            userAttr.setText(userApply.getUserAttr());
            post.setText(userApply.post);
            vacationType.setText(userApply.getVacationType());
            setLeaveDurationText(vacationDaysTitle, userApply.getVacationType());
            addVacationData(userApply);
            addDateRows(userApply.items);
            bindVerifyProcess(R.id.layout_verify_process, userApply);
            // Listeners are attached only after the data is bound, so a decision cannot be started
            // on a half-filled screen.
            setConfirmListeners(this);
            showView(R.id.layout_edit);
        }
    }

    @Override
    public void onValidationPassed(Object any) {
        // The object given to onValidationPassed goes both to the dialog callback and to getAgreementText.
        InputDialogs.showInputDialog(this, new VacationStaffCheckVerifiedCallback(this, any), getAgreementText(any));
    }

    @Override
    public void showBeanReady(BaseBean baseBean) {
        // The edit area is hidden only when handleSaveResult returns true; otherwise the buttons
        // stay in place for another attempt.
        if (handleSaveResult(baseBean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            // Rejection bypasses the validator, so an empty duration field does not block it; "2"
            // selects the agreement text for a refusal.
            InputDialogs.showInputDialog(this, new VacationStaffCheckOptionCallback(this), getAgreementText("2"));
        } else if (id == R.id.tv_yes) {
            // "1" is handed through validate to onValidationPassed, which passes it on to the
            // dialog callback and getAgreementText.
            validator.validate(this, "1");
        }
    }

    /**
     * Adds one start/end/reason row per item to layout_dates; rows are appended and existing ones
     * are never removed, so a second call adds duplicates. A null or empty list adds nothing.
     */
    void addDateRows(List<ItemsBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        for (ItemsBean itemsBean : list) {
            // 添加日期数据
            LinearLayout layout = findViewById(R.id.layout_dates);
            LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
            TextView start = item.findViewById(R.id.tv_start_time);
            TextView end = item.findViewById(R.id.tv_end_time);
            TextView reason = item.findViewById(R.id.tv_apply_vocation_reason);
            start.setText(itemsBean.fr);
            end.setText(itemsBean.to);
            reason.setText(itemsBean.reason);
            layout.addView(item);
        }
    }

    /**
     * Adds at most one balance block, and only for annual or compensatory leave; any other type,
     * or a null total for the matching type, adds nothing.
     */
    void addVacationData(UserApply userApply) {
        // 添加休假数据
        LinearLayout layout = findViewById(R.id.layout_vacation_data);

        View view;
        TextView right1;
        TextView right2;

        // The literal is the receiver of equals, so a null vacation type simply falls through to
        // the final else.
        if ("有薪年假".equals(userApply.getVacationType())) {
            // 有薪年假
            if (userApply.totalDays == null) {
                return;
            }
            view = LayoutInflater.from(this).inflate(R.layout.layout_vacation_yx, null);
            right1 = view.findViewById(R.id.tv_right1);
            right2= view.findViewById(R.id.tv_right2);
            // right1 is what is left (total less used), right2 what is used, as the labels say.
            right1.setText(subtractAmounts(userApply.totalDays, userApply.usedDays));
            right2.setText(userApply.usedDays);
        } else if ("调休假".equals(userApply.getVacationType())) {
            // 调休假
            if (userApply.txTotalDays == null) {
                return;
            }
            view = LayoutInflater.from(this).inflate(R.layout.layout_vacation_tx, null);
            right1 = view.findViewById(R.id.tv_right1);
            right2= view.findViewById(R.id.tv_right2);
            // Same order as the annual branch: right1 is the subtractAmounts result and right2 is
            // the used amount.
            right1.setText(subtractAmounts(userApply.txTotalDays, userApply.txUsedDays));
            right2.setText(userApply.txUsedDays);
        } else {
            return;
        }

        layout.addView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared callback only if it still points here, so a newer screen that
        // registered itself keeps receiving results.
        if (requestManager.applyVerifyCallback == this) {
            requestManager.applyVerifyCallback = null;
        }
    }
}
