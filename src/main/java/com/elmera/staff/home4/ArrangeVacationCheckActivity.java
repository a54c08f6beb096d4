/*
 * Read-only detail screen for one scheduled-vacation application. The base activity passes the
 * loaded application to showUserApplyFetched. That method fills the header fields, sets the
 * duration heading from the vacation type, appends one row per date range, and draws the verify
 * process. Unlike the overtime screen, this one offers no approve or reject actions.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.ItemsBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

import java.util.List;

public class ArrangeVacationCheckActivity extends UsersSingleApplyDetailActivity {
    TextView tvUsername;
    TextView tvDocNum;
    TextView tvAttr;
    TextView tvUserAttr;
    TextView tvDepartment;
    TextView tvPost;
    TextView tvVacationType;
    TextView tvVacationDaysTitle;
    TextView tvVacationDays;

    @Override
    public String getTitleText() {
        return "休假通知";
      }
    @Override
    public int getLayoutId() {
        return R.layout.activity_arrange_vacation_check;
    }
    /**
     * Run from onCreate after super.onCreate; showUserApplyFetched writes to every field set here.
     */
    void bindViews() {
        tvUsername = findViewById(R.id.tv_username);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvUserAttr = findViewById(R.id.tv_user_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvVacationType = findViewById(R.id.tv_vacation_type);
        tvVacationDaysTitle = findViewById(R.id.tv_vacation_days_title);
        tvVacationDays = findViewById(R.id.tv_vacation_days);
    }

    /**
     * Null or empty input returns without changing the container; each item becomes one appended
     * row, so repeated calls add duplicate rows. The reason heading is left as the layout defines
     * it.
     */
    void addVacationDates(List<ItemsBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (ItemsBean data : datas) {
            LinearLayout layoutDates = findViewById(R.id.layout_dates);
            // A null parent means the row receives its layout params when layoutDates.addView
            // attaches it.
            LinearLayout layoutDate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vacation_date_no_delete, null);
            TextView tvStartTime =  layoutDate.findViewById(R.id.tv_start_time);
            TextView tvEndTime =  layoutDate.findViewById(R.id.tv_end_time);
            TextView tvReason =  layoutDate.findViewById(R.id.tv_apply_vocation_reason);
            tvStartTime.setText(data.fr);
            tvEndTime.setText(data.to);
            tvReason.setText(data.reason);
            layoutDates.addView(layoutDate);
        }
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot result) {
       // No errcode check is made here; only a null userApply stops the display, and in that case
       // every view keeps its current text.
       UserApply  userApply = result.userApply;

        if (userApply == null) {
            return;
        }
        tvUsername.setText(userApply.username);
        tvDocNum.setText(userApply.docNum);
        tvAttr.setText(userApply.getAttr());
        tvUserAttr.setText(userApply.getUserAttr());
        tvDepartment.setText(userApply.department);
        tvPost.setText(userApply.post);
        tvVacationType.setText(userApply.getVacationType());
        // The days field is filled from totalHours, and the heading set on the next call states
        // which unit applies.
        tvVacationDays.setText(userApply.totalHours);

        setLeaveDurationText(tvVacationDaysTitle, userApply.getVacationType());// 根据假期类型设置时长标题
        addVacationDates(userApply.items);

        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
    }
}
