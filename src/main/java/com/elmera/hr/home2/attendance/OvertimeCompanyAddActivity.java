/*
 * Form for submitting a company-arranged overtime request. Departments and staff arrive as a
 * DepartmentsEvent and each date range as a MyDateEvent, both handled on the main thread and
 * stored in fields. Tapping submit runs the validator filled by initSelectors, and only when
 * validation passes is the input dialog opened. onCreate registers the activity as
 * requestManager.submitApplyCallback and onDestroy unregisters it, which is how showBeanSaved can
 * hide the edit area once the result is accepted.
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

public class OvertimeCompanyAddActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback {
    TextView tvDepartment;
    TextView tvOvertimePersons;
    TextView tvNewAdd;
    TextView tvOvertimeType;
    EditText etOvertimeDuration;
    LinearLayout layoutDepartment;
    LinearLayout layoutOvertimePersons;
    LinearLayout layoutOvertimeDate;

    /**
     * Comma-joined names of the chosen staff. It stays null until a DepartmentsEvent includes at
     * least one user, and tapping the persons row does nothing while it is null.
     */
    StringBuilder personNamesBuilder = null;
    /**
     * Comma-joined ids of the departments that have users, and of those users, rebuilt in full on
     * each DepartmentsEvent.
     */
    String departmentIds;
    String userIds;
    List<Department.DepartmentsBean> departmentsList;
    /**
     * Date ranges added so far, in arrival order, with one row added to layoutOvertimeDate for
     * each.
     */
    List<MyDateEvent> dateEvents = new ArrayList<>();
    TextView tvOvertimeDurationTitle;

    /**
     * Registers four required checks in this order: department, staff, overtime type, duration;
     * each is paired with its own error message string.
     */
    private void initSelectors() {
        validator.addItem(new ValidateItem(new CompanyIdSupplier(this), new RequiredRule(), "请选择部门"));
        validator.addItem(new ValidateItem(new StaffIdSupplier(this), new RequiredRule(), "请选择加班人员"));
        validator.addItem(new ValidateItem(tvOvertimeType, new RequiredRule(), "请选择加班类型"));
        validator.addItem(new ValidateItem(etOvertimeDuration, new RequiredRule(), "请输入加班时长"));
    }

    @Override 
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override 
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override 
    public void onValidationPassed(Object obj) {
        // Nothing is sent here; this only opens an input dialog handled by
        // OvertimeCompanySubmitListener.
        InputDialogs.showInputDialog(this, new OvertimeCompanySubmitListener(this));
    }

    @Override 
    public void showBeanSaved(BaseBean baseBean) {
        // The edit area is hidden only when handleSaveResult returns true; otherwise the form is
        // left as it is.
        if (handleSaveResult(baseBean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void departmentsEvent(DepartmentsEvent departmentsEvent) {
        List<Department.DepartmentsBean> list = departmentsEvent.departmentsBeanList;
        // A null list leaves all previous selections in place.
        if (list == null) {
            return;
        }
        // sb and sb3 start null, so the first department and the first user go in without a
        // leading comma. sb2 and sb4 follow the same first/rest split by checking their null
        // partners. Example: departments A (id 3, users u1 id 7 and u2 id 9) and B (id 5, no
        // users) give names "A", ids "3", user ids "7,9" and person names "u1,u2".
        StringBuilder sb = null;
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = null;
        StringBuilder sb4 = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Department.DepartmentsBean departmentsBean = list.get(i);
            List<Staff.UsersBean> list2 = departmentsBean.usersBeanList;
            // Departments with a null or empty user list are skipped entirely, so they appear in
            // neither the names nor the ids.
            if (list2 != null && list2.size() > 0) {
                if (sb == null) {
                    sb = new StringBuilder();
                    sb.append(departmentsBean.name);
                    sb2.append(departmentsBean.departmentId);
                } else {
                    sb2.append("," + departmentsBean.departmentId);
                    sb.append("," + departmentsBean.name);
                }
                for (Staff.UsersBean usersBean : departmentsBean.usersBeanList) {
                    if (sb3 == null) {
                        sb3 = new StringBuilder();
                        sb3.append(usersBean.username);
                        sb4.append(usersBean.userId);
                    } else {
                        sb4.append("," + usersBean.userId);
                        sb3.append("," + usersBean.username);
                    }
                }
            }
        }
        // If no department had users, sb and sb3 stay null. Both text views then receive null,
        // personNamesBuilder becomes null, and both id strings are empty.
        this.personNamesBuilder = sb3;
        this.departmentIds = sb2.toString();
        this.userIds = sb4.toString();
        this.tvDepartment.setText(sb);
        this.tvOvertimePersons.setText(sb3);
        // The whole list is kept, including the departments skipped above.
        this.departmentsList = list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDateEvent(MyDateEvent myDateEvent) {
        // The row is inflated with a null parent and then added to layoutOvertimeDate, one row per
        // event, showing its start, end and reason.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_overtime_date, null);
        TextView textView = linearLayout.findViewById(R.id.tv_start_time);
        TextView textView2 = linearLayout.findViewById(R.id.tv_end_time);
        TextView textView3 = linearLayout.findViewById(R.id.tv_reason);
        linearLayout.findViewById(R.id.tv_delete).setOnClickListener(new RemoveItemClickListener(this, linearLayout, myDateEvent));
        textView.setText(myDateEvent.startTime);
        textView2.setText(myDateEvent.endTime);
        textView3.setText(myDateEvent.reason);
        this.layoutOvertimeDate.addView(linearLayout);
        // The event is appended right after its row, so dateEvents order matches the row order on
        // screen.
        this.dateEvents.add(myDateEvent);
        if (this.dateEvents.size() > 0) {
            View viewFindViewById = findViewById(R.id.layout_edit);
            viewFindViewById.setVisibility(View.VISIBLE);
        } else {
            View viewFindViewById2 = findViewById(R.id.layout_edit);
            viewFindViewById2.setVisibility(View.GONE);
        }
    }

    @Override 
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.layout_department) {
            startActivity(new Intent(this, VacationDepartmentNamesActivity.class));
            return;
        } else if (id == R.id.layout_overtime_persons) {
            StringBuilder sb = this.personNamesBuilder;
            if (sb != null) {
                showMessageDialog("加班人员", sb.toString());
                return;
            }
            return;
        } else if (id != R.id.tv_new_add) {
            if (id == R.id.layout_overtime_type) {
                // TimeTypeSelector receives the same array that the dialog lists, so an index or
                // name it gets refers to BaseBean.overtimeArr2.
                String[] strArr = BaseBean.overtimeArr2;
                showListDialog("加班类型", strArr, new TimeTypeSelector(this, strArr, true));
                return;
            } else if (id == R.id.tv_submit) {
                this.validator.validate(this);
                return;
            } else {
                return;
            }
        } else {
            // Only the new-add branch falls through to here. It opens VacationTimeAddActivity with
            // the reason title set for overtime.
            intent = new Intent(this, VacationTimeAddActivity.class);
        }
        intent.putExtra("reasonTitle", "加班理由");
        startActivity(intent);
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.layoutDepartment = findViewById(R.id.layout_department);
        this.tvDepartment = findViewById(R.id.tv_department);
        this.layoutOvertimePersons = findViewById(R.id.layout_overtime_persons);
        this.tvOvertimePersons = findViewById(R.id.tv_overtime_persons);
        this.tvNewAdd = findViewById(R.id.tv_new_add);
        this.tvOvertimeType = findViewById(R.id.tv_overtime_type);
        this.etOvertimeDuration = findViewById(R.id.et_overtime_duration);
        this.layoutOvertimeDate = findViewById(R.id.layout_overtime_date);
        this.tvOvertimeDurationTitle = findViewById(R.id.tv_overtime_duration_title);
        this.layoutDepartment.setOnClickListener(this);
        this.layoutOvertimePersons.setOnClickListener(this);
        this.tvNewAdd.setOnClickListener(this);
        findViewById(R.id.layout_overtime_type).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // initSelectors must follow the findViewById calls above, because it captures
        // tvOvertimeType and etOvertimeDuration directly.
        initSelectors();
        // The activity stays requestManager's submitApplyCallback for its lifetime; onDestroy
        // clears it.
        this.requestManager.submitApplyCallback = this;
    }

    @Override 
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared only if it still refers to this activity, so a screen that
        // registered itself later keeps its callback.
        if (this.requestManager.submitApplyCallback == this) {
            this.requestManager.submitApplyCallback = null;
        }
    }

    @Override 
    public int getLayoutId() {
        return R.layout.activity_overtime_company_add;
    }

    @Override 
    public String getTitleText() {
        return "企业安排加班审批";
    }
}
