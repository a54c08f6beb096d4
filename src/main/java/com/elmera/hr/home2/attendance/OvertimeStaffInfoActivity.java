/*
 * Read-only detail screen for an employee's overtime request, and the base of the approval
 * screens. initViews looks up the profile, type, duration and period views. showRoot then fills
 * them from the loaded record, binds the approval chain and appends one row per overtime period.
 * Subclasses reuse the package-visible view fields and call initViews through super before adding
 * their own views.
 */
package com.elmera.hr.home2.attendance;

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
 * 员工申请加班信息
 */
public class OvertimeStaffInfoActivity extends AbstractDetailActivity {
    /**
     * Package-visible so the approval subclasses can fill them in their own showRoot.
     */
    TextView tvName, tvDocNum, tvAttr, tvUserAttr, tvDepartment, tvPost;
    LinearLayout layoutOvertimeType;
    TextView tvOvertimeType;

    TextView tvOvertimeDurationTitle, tvOvertimeDuration;
    LinearLayout layoutDates;

    /**
     * Each period row's delete control is hidden because nothing here edits periods. items must be
     * non-null, and an empty list adds no rows.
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
        tvName = findViewById(R.id.tv_name);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvUserAttr = findViewById(R.id.tv_user_attr);

        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);

        layoutOvertimeType = findViewById(R.id.layout_overtime_type);
        tvOvertimeType = findViewById(R.id.tv_overtime_type);
        tvOvertimeDurationTitle = findViewById(R.id.tv_overtime_duration_title);
        tvOvertimeDuration = findViewById(R.id.tv_overtime_duration);
        layoutDates = findViewById(R.id.layout_dates);
    }

    @Override
    public String getPath() {
        return "overtime";
    }


    @Override
    protected void showRoot(UserApplyRoot root) {
        // The record is not kept after this call, and a response without one leaves the views
        // untouched.
        UserApply userApply = root.userApply;
        if (userApply == null) return;

        tvName.setText(userApply.username);
        tvDocNum.setText(userApply.docNum);
        tvAttr.setText(userApply.getAttr());
        tvUserAttr.setText(userApply.getUserAttr());

        tvDepartment.setText(userApply.department);
        tvPost.setText(userApply.post);
        tvOvertimeType.setText(userApply.getOvertimeAttr());
        tvOvertimeDuration.setText(userApply.totalHours);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
        addOvertimeDateViews(userApply.items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_staff_info;
    }

    @Override
    public String getTitleText() {
        return "员工申请加班信息";
    }
}
