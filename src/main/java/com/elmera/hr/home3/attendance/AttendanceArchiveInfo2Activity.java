/*
 * Shows one month's attendance breakdown in hours. initViews looks up every TextView in
 * activity_attendance_info, and showRoot later writes root.userApply's fields into them, so
 * initViews must run before any result arrives. After filling the hour fields, showRoot binds the
 * approval-process block from the same record.
 */
package com.elmera.hr.home3.attendance;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class AttendanceArchiveInfo2Activity extends AbstractDetailActivity {

    protected TextView dateView;
    /**
     * One field per hour category: required, late, early, absent, several leave types, overtime by
     * wd/rd/hd, a total, and the summed overtime per wd/rd/hd.
     */
    TextView shouldHoursView;
    TextView lateHoursView;
    TextView earlyHoursView;
    TextView absentHoursView;
    TextView paidLeaveHoursView;
    TextView breakoffHoursView;
    TextView thingLeaveHoursView;
    TextView sickLeaveHoursView;
    TextView marriageHoursView;
    TextView maritalLeaveHoursView;
    TextView paternityLeaveHoursView;
    TextView otherLeaveHoursView;
    TextView wdOvertimeHoursView;
    TextView rdOvertimeHoursView;
    TextView hdOvertimeHoursView;
    TextView allHoursView;
    TextView sumWdOvertimeHoursView;
    TextView sumRdOvertimeHoursView;
    TextView sumHdOvertimeHoursView;


    @Override
    protected void initViews() {
        dateView = findViewById(R.id.tv_date);
        // Gives the date the same text color as list items.
        dateView.setTextColor(getResources().getColor(R.color.common_item_text_color));
        shouldHoursView = findViewById(R.id.tv_should_hours);
        lateHoursView = findViewById(R.id.tv_late_hours);
        earlyHoursView = findViewById(R.id.tv_early_hours);
        absentHoursView = findViewById(R.id.tv_absent_hours);
        paidLeaveHoursView = findViewById(R.id.tv_paid_leave_hours);
        breakoffHoursView = findViewById(R.id.tv_breakoff_hours);
        thingLeaveHoursView = findViewById(R.id.tv_thing_leave_hours);
        sickLeaveHoursView = findViewById(R.id.tv_sick_leave_hours);
        marriageHoursView = findViewById(R.id.tv_marriage_hours);
        maritalLeaveHoursView = findViewById(R.id.tv_marital_leave_hours);
        paternityLeaveHoursView = findViewById(R.id.tv_paternity_leave_hours);
        otherLeaveHoursView = findViewById(R.id.tv_other_leave_hours);
        wdOvertimeHoursView = findViewById(R.id.tv_wd_overtime_hours);
        rdOvertimeHoursView = findViewById(R.id.tv_rd_overtime_hours);
        hdOvertimeHoursView = findViewById(R.id.tv_hd_overtime_hours);
        allHoursView = findViewById(R.id.tv_all_hours);
        sumWdOvertimeHoursView = findViewById(R.id.tv_sum_wd_overtime_hours);
        sumRdOvertimeHoursView = findViewById(R.id.tv_sum_rd_overtime_hours);
        sumHdOvertimeHoursView = findViewById(R.id.tv_sum_hd_overtime_hours);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        UserApply ua = root.userApply;
        // A response without userApply leaves every view at its layout text and skips the
        // verify-process binding.
        if (ua == null)
            return;
        // Year and month are joined with a dot, unlike the hyphenated date
        // AttendanceArchiveInfoActivity builds.
        dateView.setText(ua.year + "." + ua.month);
        shouldHoursView.setText(ua.shouldHours);
        lateHoursView.setText(ua.lateHours);
        earlyHoursView.setText(ua.earlyHours);
        absentHoursView.setText(ua.absentHours);
        paidLeaveHoursView.setText(ua.paidLeaveHours);
        breakoffHoursView.setText(ua.breakoffHours);
        thingLeaveHoursView.setText(ua.thingLeaveHours);
        sickLeaveHoursView.setText(ua.sickLeaveHours);
        marriageHoursView.setText(ua.marriageHours);
        maritalLeaveHoursView.setText(ua.maritalLeaveHours);
        paternityLeaveHoursView.setText(ua.paternityLeaveHours);
        otherLeaveHoursView.setText(ua.otherLeaveHours);
        wdOvertimeHoursView.setText(ua.wdOvertimeHours);
        rdOvertimeHoursView.setText(ua.rdOvertimeHours);
        hdOvertimeHoursView.setText(ua.hdOvertimeHours);
        allHoursView.setText(ua.allHours);
        sumWdOvertimeHoursView.setText(ua.sumWdOvertimeHours);
        sumRdOvertimeHoursView.setText(ua.sumRdOvertimeHours);
        sumHdOvertimeHoursView.setText(ua.sumHdOvertimeHours);

        // Runs last and only when userApply is present.
        bindVerifyProcess(R.id.layout_verify_process, ua);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initViews, since a missing id leaves a
        // null field that showRoot would then call setText on.
        return R.layout.activity_attendance_info;
    }

    @Override
    public String getTitleText() {
        return "月度考勤确认信息";
    }
}
