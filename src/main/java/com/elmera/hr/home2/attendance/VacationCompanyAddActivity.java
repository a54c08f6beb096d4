/*
 * Form for submitting a company-arranged leave. The user picks departments and their staff on
 * another screen, adds one or more date rows, chooses a leave type and enters a duration. The
 * picking screens send their results back as EventBus events, and the subscribers below run on the
 * main thread to fill the text views and the id strings. Pressing submit runs the validator; once
 * it passes, an input dialog collects the final text and hands it to its callback. onCreate
 * registers this activity as the request manager's submit callback, so the save result arrives in
 * showBeanSaved.
 */
package com.elmera.hr.home2.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Department;
import com.elmera.common.bean.Staff;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.common.event.MyDateEvent;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;
import com.elmera.hr.R;
import com.elmera.hr.event.DepartmentsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VacationCompanyAddActivity extends EventBusViewBaseActivity implements View.OnClickListener,
        BaseView.BeanSaveCallback{

    LinearLayout departmentLayout; //选择部门布局
    TextView departmentText;//选择部门文本框
    LinearLayout personsLayout;//选择休假人员布局
    TextView personsText;//选择休假人员文本控件
    TextView newAddText;//新增时间控件
    TextView typeText;//选择休假类型文本框
    TextView durationTitle;//休假时长标题
    EditText durationInput;//休假时长输入框
    /**
     * Comma-joined names of every selected user, kept so the persons row can show the full list in
     * a dialog; it stays null until a selection with at least one user arrives.
     */
    StringBuilder usernameBuilder = null;
    List<Department.DepartmentsBean> departments;
    LinearLayout dateContainer;//时间容器
    /**
     * departmentIds and userIds are the comma-joined ids built by departmentsEvent, for example
     * "3,7" for two departments that have staff.
     */
    String departmentIds;
    String userIds;

    /**
     * Every date event received so far, in the same order as the rows added to dateContainer.
     */
    List<MyDateEvent> dateEvents = new ArrayList<>();


    @Override
    public String getTitleText() {
        return "企业安排休假审批";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_company_add;
    }

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    /**
     * Registered in this order: department ids, user ids, leave type, then duration; the first two
     * have no input view, so they are given supplier objects built on this activity.
     */
    private void addInputValidators() {
        validator.addItem(new ValidateItem(new VacationCompanyAddDidsSupplier(this), new RequiredRule(),
                "请选择部门"));
        validator.addItem(new ValidateItem(new VacationCompanyAddUidsSupplier(this), new RequiredRule(),
                "请选择休假人员"));
        validator.addItem(new ValidateItem(typeText, new RequiredRule(), "请选择休假类型"));
        validator.addItem(new ValidateItem(durationInput, new RequiredRule(), "请输入休假时长"));
    }

    @Override
    public void onValidationPassed(Object obj) {
        InputDialogs.showInputDialog(this, new VacationCompanySubmitCallback(this));
    }


    @Override
    public void showBeanSaved(BaseBean baseBean) {
        // handleSaveResult decides whether the save succeeded, and the edit layout is hidden only
        // in that case.
        if (handleSaveResult(baseBean))
            hideView(R.id.layout_edit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void departmentsEvent(DepartmentsEvent event) {
        List<Department.DepartmentsBean> departments = event.departmentsBeanList;
        // A null list, which the department picker posts when it has no adapter, leaves the
        // previous selection untouched.
        if (departments == null) return;
        StringBuilder departmentIdSb = new StringBuilder();
        StringBuilder userIdSb = new StringBuilder();
        StringBuilder usernameSb = null;
        StringBuilder departmentSb = null;
        for (int i = 0; i < departments.size(); i++) {
            Department.DepartmentsBean department = departments.get(i);
            List<Staff.UsersBean> users = department.usersBeanList;
            // Departments without any selected users are skipped, so they appear in neither the
            // names nor the ids.
            if (users != null && users.size() > 0) {
                // The first department with users starts both strings with no leading comma, and
                // later ones append "," plus the value; departments A (id 3) and B (id 7) give ids
                // "3,7" and names "A,B".
                if (departmentSb == null) {
                    departmentSb = new StringBuilder();
                    departmentSb.append(department.name);

                    departmentIdSb.append(department.departmentId);
                }
                else {
                    departmentIdSb.append("," + department.departmentId);
                    departmentSb.append("," + department.name);
                }
                for (Staff.UsersBean userBean : department.usersBeanList) {
                    // Users are joined the same way across all departments, so two users in A and
                    // one in B produce a single list of three ids.
                    if (usernameSb == null) {
                        usernameSb = new StringBuilder();
                        usernameSb.append(userBean.username);

                        userIdSb.append(userBean.userId);
                    }
                    else {
                        userIdSb.append("," + userBean.userId);
                        usernameSb.append("," + userBean.username);
                    }
                }
            }
        }
        // If no department had users, both name builders stay null, the id strings become empty,
        // and both text views are set to null.
        this.usernameBuilder = usernameSb;
        this.departmentIds = departmentIdSb.toString();
        this.userIds = userIdSb.toString();
        departmentText.setText(departmentSb);
        personsText.setText(usernameSb);
        this.departments = departments;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDateEvent(MyDateEvent event) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date, null);
        TextView startTime = linearLayout.findViewById(R.id.tv_start_time);
        TextView endTime = linearLayout.findViewById(R.id.tv_end_time);
        TextView reason = linearLayout.findViewById(R.id.tv_apply_vocation_reason);
        View delete = linearLayout.findViewById(R.id.tv_delete);
        // The delete listener is given both the inflated row and the event that filled it.
        delete.setOnClickListener(new DateRowRemoveListener(this, linearLayout, event));

        startTime.setText(event.startTime);
        endTime.setText(event.endTime);
        reason.setText(event.reason);
        dateContainer.addView(linearLayout);
        // The event is recorded together with its view, so dateEvents and the rows in the
        // container match one for one.
        dateEvents.add(event);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_department) {
            Intent intent = new Intent(this, VacationDepartmentNamesActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.layout_vacation_persons) {
            // usernameBuilder is null until departmentsEvent has found at least one user, so a tap
            // before that does nothing.
            if (usernameBuilder != null) {
                showMessageDialog("休假人员", usernameBuilder.toString());
            }
        }
        else if (id == R.id.tv_new_add) {
            Intent intent = new Intent(this, VacationTimeAddActivity.class);
            intent.putExtra("title", "添加休假信息");
            startActivity(intent);
        }
        else if (id == R.id.layout_vacation_type) {
            // The handler receives the same array that the dialog lists.
            String[] vacationTypeArr = BaseBean.vocationArr;
            this.showListDialog("休假类型", vacationTypeArr,
                    new LeaveTypeSelectedHandler(this, vacationTypeArr, true));
        }
        else if (id == R.id.tv_submit) {
            validator.validate(this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        departmentLayout = findViewById(R.id.layout_department);
        departmentText = findViewById(R.id.tv_department);
        personsLayout = findViewById(R.id.layout_vacation_persons);
        personsText = findViewById(R.id.tv_vacation_persons);
        newAddText = findViewById(R.id.tv_new_add);
        typeText = findViewById(R.id.tv_vacation_type);
        durationInput = findViewById(R.id.et_vacation_duration);
        dateContainer = findViewById(R.id.layout_vacation_date);

        durationTitle = findViewById(R.id.tv_vacation_duration_title);
        departmentLayout.setOnClickListener(this);
        personsLayout.setOnClickListener(this);
        newAddText.setOnClickListener(this);
        findViewById(R.id.layout_vacation_type).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // The validators are added only after the views are bound, because the type and duration
        // items take those views.
        addInputValidators();
        // This registration makes the save result arrive in showBeanSaved; onDestroy undoes it.
        requestManager.submitApplyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared only if it still points here, so a newer instance that has
        // registered itself stays hooked up.
        if (requestManager.submitApplyCallback == this)
            requestManager.submitApplyCallback = null;
    }
}
