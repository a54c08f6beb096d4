/*
 * Read-only view of one vacation application. getPath supplies the apply type to the base detail
 * activity, and the fetched application arrives in showUserApplyFetched. That method copies the
 * applicant fields, leave type and total hours into the layout, appends one row per date range,
 * and binds the approval chain.
 */
package com.elmera.staff.home1;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

/**
 * Activity: 请假详情
 * 显示申请人信息、请假类型、时长和时间段，以及审批流程
 */
public class ApplyVacationDetailActivity extends UsersSingleApplyDetailActivity {

    /**
     * The list and search screens pass only "applyId", so the apply type is fixed here.
     */
    @Override
    public String getPath() {
        return "vacation";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_vacation_detail;
    }

    @Override
    public String getTitleText() {
        return "请假申请";
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        UserApply apply = root.userApply;
        // A reply without an application leaves every field empty and binds no approval chain.
        if (apply == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_username)).setText(apply.username);
        ((TextView) findViewById(R.id.tv_doc_num)).setText(apply.docNum);
        ((TextView) findViewById(R.id.tv_attr)).setText(apply.getAttr());
        ((TextView) findViewById(R.id.tv_user_attr)).setText(apply.getUserAttr());
        ((TextView) findViewById(R.id.tv_department)).setText(apply.department);
        ((TextView) findViewById(R.id.tv_post)).setText(apply.post);
        ((TextView) findViewById(R.id.tv_vacation_type)).setText(apply.getVacationType());
        // The duration caption depends on the leave type, so it is set from the same value shown
        // in tv_vacation_type.
        setLeaveDurationText((TextView) findViewById(R.id.tv_vacation_days_title), apply.getVacationType());
        ((TextView) findViewById(R.id.tv_vacation_days)).setText(apply.totalHours);
        // A null items list adds no date rows, and an empty list does the same.
        if (apply.items != null) {
            LinearLayout dates = findViewById(R.id.layout_dates);
            for (ItemsBean item : apply.items) {
                // Inflated without a parent, so the layout params on the row's XML root are not
                // applied and the row takes LinearLayout defaults when added.
                LinearLayout row = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
                ((TextView) row.findViewById(R.id.tv_start_time)).setText(item.fr);
                ((TextView) row.findViewById(R.id.tv_end_time)).setText(item.to);
                ((TextView) row.findViewById(R.id.tv_apply_vocation_reason)).setText(item.reason);
                // Rows are appended, so each call adds to whatever rows layout_dates already
                // holds.
                dates.addView(row);
            }
        }
        bindVerifyProcess(R.id.layout_verify_process, apply);
    }
}
