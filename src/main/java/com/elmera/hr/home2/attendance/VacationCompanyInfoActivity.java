/*
 * Read-only detail view of a company-arranged leave application. The base detail activity drives
 * it through the overridden hooks, with the path "gs_vacation". initViews binds the views, and
 * showRoot fills in the department, staff, leave type, total hours, one row per date item and the
 * approval process from the loaded UserApply. Tapping the persons row shows the staff names in a
 * dialog once an application is present.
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
 * 企业按排休假Activity
 */
public class VacationCompanyInfoActivity extends AbstractDetailActivity implements View.OnClickListener {

    LinearLayout departmentLayout, personsLayout;
    TextView departmentText, personsText, newAddText, typeText, durationTitle, durationText;
    LinearLayout dateContainer;
    /**
     * Null until showRoot receives an application; onClick checks it before using it.
     */
    UserApply userApply;

    @Override
    public String getTitleText() {
        return "企业安排休假审批";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vacation_company_info;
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
        // The help popup text comes from the request manager's options.
        this.showPopup(view, this.requestManager.options.qyapxjTips);
    }

    @Override
    protected void initViews() {
        departmentLayout = findViewById(R.id.layout_department);
        departmentText = findViewById(R.id.tv_department);
        personsLayout = findViewById(R.id.layout_vacation_persons);
        personsText = findViewById(R.id.tv_vacation_persons);
        newAddText = findViewById(R.id.tv_new_add);
        typeText = findViewById(R.id.tv_vacation_type);
        durationTitle = findViewById(R.id.tv_vacation_duration_title);
        durationText = findViewById(R.id.tv_vacation_duration);
        dateContainer = findViewById(R.id.layout_vacation_date);
        // Only the persons row gets a click listener.
        findViewById(R.id.layout_vacation_persons).setOnClickListener(this);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        this.userApply = root.userApply;
        // Without an application, nothing is shown and the date rows and process view stay empty.
        if (userApply == null) return;
        departmentText.setText(userApply.department);
        personsText.setText(userApply.username);
        typeText.setText(userApply.getVacationType());
        durationText.setText(userApply.totalHours);
        setLeaveDurationText(durationTitle, userApply.getVacationType());

        addDateRows(userApply.items);
        bindVerifyProcess(R.id.layout_verify_process, userApply);

    }

    /**
     * Each ItemsBean becomes one inflated row showing fr, to and reason, with its delete area
     * hidden; two items produce two rows, appended in list order.
     */
    private void addDateRows(List<ItemsBean> dates) {
        for (ItemsBean item : dates) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date, null);
            TextView startTime = linearLayout.findViewById(R.id.tv_start_time);
            TextView endTime = linearLayout.findViewById(R.id.tv_end_time);
            TextView reason = linearLayout.findViewById(R.id.tv_apply_vocation_reason);
            linearLayout.findViewById(R.id.layout_delete).setVisibility(View.GONE);

            startTime.setText(item.fr);
            endTime.setText(item.to);
            reason.setText(item.reason);

            dateContainer.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come before showRoot has set userApply are ignored.
        if (view.getId() == R.id.layout_vacation_persons && userApply != null) {
            showMessageDialog("休假人员", userApply.username);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
