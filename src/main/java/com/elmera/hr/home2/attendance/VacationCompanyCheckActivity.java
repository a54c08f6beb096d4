/*
 * Approval screen for a company-arranged leave. It keeps the parent detail activity's flow of
 * receiving the loaded application in showRoot, but uses a layout with an editable total-hours
 * field and approve and reject controls. Approving runs the validator with "1" and, once the
 * validator passes, opens an input dialog whose callback holds the passed value. Rejecting skips
 * validation and opens a dialog prefilled with "不同意". initViews registers the activity as the
 * request manager's apply-verify callback, the outcome arrives in showBeanReady, and onDestroy
 * unhooks the activity.
 */
package com.elmera.hr.home2.attendance;

import android.os.Bundle;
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
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;

import java.util.List;

/**
 * 企业按排休假审批界面
 */
public class VacationCompanyCheckActivity extends VacationCompanyInfoActivity implements BaseView.BeanReadyCallback {

    /**
     * The parent's initViews is overridden without calling super, so the parent's view fields
     * stay unset. This class binds and uses its own copies.
     */
    LinearLayout departmentLayout2, personsLayout2;
    TextView departmentText2, personsText2, newAddText2, typeText2, durationTitle2;
    /**
     * This field is editable here, unlike the parent's read-only duration text; the boss subclass
     * disables it after initViews.
     */
    EditText durationInput;
    LinearLayout dateContainer2;
    /**
     * Null until showRoot receives an application; onClick checks it before showing the staff
     * names.
     */
    UserApply userApply2;

    @Override
    public String getTitleText() {
        return "企业安排休假审批";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_company_check;
    }

    @Override
    public String getPath() {
        return "gs_vacation";
    }


    @Override
    public int getRightImageResId() {
        return R.drawable.wen;
    }

    @Override
    public void onTitleRightImageClick(View view) {
        this.showPopup(view, this.requestManager.options.qyapxjTips);
    }

    @Override
    protected void initViews() {
        // The view ids are the same as the parent's, but the views are stored in the *2 fields of
        // this class.
        departmentLayout2 = findViewById(R.id.layout_department);
        departmentText2 = findViewById(R.id.tv_department);
        personsLayout2 = findViewById(R.id.layout_vacation_persons);
        personsText2 = findViewById(R.id.tv_vacation_persons);
        newAddText2 = findViewById(R.id.tv_new_add);
        typeText2 = findViewById(R.id.tv_vacation_type);
        durationTitle2 = findViewById(R.id.tv_vacation_duration_title);
        durationInput = findViewById(R.id.et_vacation_duration);
        dateContainer2 = findViewById(R.id.layout_vacation_date);
        findViewById(R.id.layout_vacation_persons).setOnClickListener(this);
        // This is the only validated field, so approval requires a total-hours value.
        validator.addItem(new ValidateItem(durationInput, new RequiredRule(), "请完善休假总时长信息"));
        // The callback is registered here rather than in onCreate; onDestroy clears it only if it
        // still points to this instance.
        requestManager.applyVerifyCallback = this;
        setConfirmListeners(this);
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }


    @Override
    public void onValidationPassed(Object obj) {
        // The dialog callback keeps obj, the value that was passed to validate, and the dialog's
        // preset text comes from getAgreementText(obj).
        InputDialogs.showInputDialog(this, new VacationCompanyCheckVerifiedCallback(this, obj),
                getAgreementText(obj));
    }

    @Override
    public void showBeanReady(BaseBean baseBean) {
        // On success the edit layout is hidden again, which removes the area that showRoot
        // revealed.
        if (handleSaveResult(baseBean))
            hideView(R.id.layout_edit);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        this.userApply2 = root.userApply;
        // When there is no application, nothing is filled in and the edit layout is not shown.
        if (userApply2 == null) return;
        departmentText2.setText(userApply2.department);
        personsText2.setText(userApply2.username);
        typeText2.setText(userApply2.getVacationType());
        durationInput.setText(userApply2.totalHours);
        setLeaveDurationText(durationTitle2, userApply2.getVacationType());

        addDateRows2(userApply2.items);
        bindVerifyProcess(R.id.layout_verify_process, userApply2);
        // The edit area becomes visible only after a non-null application has been bound.
        showView(R.id.layout_edit);
    }

    private void addDateRows2(List<ItemsBean> dates) {
        // Builds the same rows as the parent's addDateRows, but into dateContainer2; each row's
        // delete area is hidden.
        for (ItemsBean item : dates) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date, null);
            TextView startTime = linearLayout.findViewById(R.id.tv_start_time);
            TextView endTime = linearLayout.findViewById(R.id.tv_end_time);
            TextView reason = linearLayout.findViewById(R.id.tv_apply_vocation_reason);
            linearLayout.findViewById(R.id.layout_delete).setVisibility(View.GONE);

            startTime.setText(item.fr);
            endTime.setText(item.to);
            reason.setText(item.reason);

            dateContainer2.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View view) {
        // Only this class's own clicks are handled here; the parent's onClick is not called.
        if (view.getId() == R.id.layout_vacation_persons) {
            if (userApply2 != null)
                showMessageDialog("休假人员", userApply2.username);
        }
        else if (view.getId() == R.id.tv_yes) {
            validator.validate(this, "1");
        }
        else if (view.getId() == R.id.tv_no) {
            // Rejecting opens an input dialog prefilled with "不同意" instead of calling the
            // validator directly.
            InputDialogs.showInputDialog(this, new VacationCompanyCheckOptionCallback(this), "不同意");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
