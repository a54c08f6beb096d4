/*
 * Read-only detail screen for an overtime arrangement set by the company. initViews looks up the
 * views, and showRoot then fills them from the loaded record: it keeps the record in userApply,
 * sets the department, employee, type and total-hours texts, adds one row per overtime period and
 * binds the approval chain. Tapping the employee row opens a dialog with the full name, which
 * works only once a record has arrived.
 */
package com.elmera.hr.home2.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

import java.util.List;

/**
 * 企业安排加班审批详情
 */
public class OvertimeCompanyInfoActivity extends AbstractDetailActivity implements View.OnClickListener {
    /**
     * Set by showRoot; null until a record loads or when the response carries none, which onClick
     * checks before use.
     */
    UserApply userApply;
    LinearLayout layoutDepartment;
    TextView tvDepartment;
    LinearLayout layoutVacationPersons;
    TextView tvVacationPersons;
    TextView tvNewAdd;
    TextView tvOvertimeType;
    TextView tvOvertimeDuration;
    LinearLayout layoutDates;

    /**
     * Inflates one period row per item, fills its start, end and reason, and hides its delete
     * control because this screen can't edit. Each row is then appended to layoutDates. items must
     * be non-null, and an empty list adds nothing.
     */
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
    protected void initViews() {
        layoutDepartment = findViewById(R.id.layout_department);
        tvDepartment = findViewById(R.id.tv_department);
        layoutVacationPersons = findViewById(R.id.layout_vacation_persons);
        tvVacationPersons = findViewById(R.id.tv_vacation_persons);
        tvNewAdd = findViewById(R.id.tv_new_add);
        tvOvertimeType = findViewById(R.id.tv_overtime_type);
        tvOvertimeDuration = findViewById(R.id.tv_overtime_duration);
        layoutDates = findViewById(R.id.layout_dates);
        // Only the employee row reacts to taps, and its handler is this activity's onClick.
        layoutVacationPersons.setOnClickListener(this);
    }

    @Override
    public String getPath() {
        return "gs_overtime";
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        userApply = root.userApply;
        // A response without a record leaves every field as laid out.
        if (userApply == null) return;

        tvDepartment.setText(userApply.department);
        tvVacationPersons.setText(userApply.username);
        tvOvertimeType.setText(userApply.getOvertimeAttr());
        tvOvertimeDuration.setText(userApply.totalHours);
        addOvertimeDateViews(userApply.items);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public void onClick(View v) {
        if (v == layoutVacationPersons && userApply != null) {
            showMessageDialog("员工姓名", userApply.username);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_company_info;
    }

    @Override
    public String getTitleText() {
        return "企业安排加班审批";
    }
}
