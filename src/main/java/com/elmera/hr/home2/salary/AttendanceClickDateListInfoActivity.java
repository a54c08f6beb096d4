/*
 * Displays one employee's monthly attendance figures without offering any action. initViews looks
 * up the date field and nineteen hour fields and hides the edit area. showRoot then copies each
 * matching value of the loaded UserApply into its field and fills the verification process view.
 * It uses the same activity_attendance_info layout as the editable summary screen, so hiding
 * layout_edit is what keeps that area out of view here.
 */
package com.elmera.hr.home2.salary;

import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class AttendanceClickDateListInfoActivity extends AbstractDetailActivity implements View.OnClickListener {
    /**
     * Stays null until showRoot receives a root whose userApply is non-null.
     */
    protected UserApply userApply;
    protected TextView dateText;

    /**
     * Each field shows the UserApply value of the same name; none is computed here.
     */
    TextView shouldHoursText;
    TextView lateHoursText;
    TextView earlyHoursText;
    TextView absentHoursText;
    TextView paidLeaveHoursText;
    TextView breakoffHoursText;
    TextView thingLeaveHoursText;
    TextView sickLeaveHoursText;
    TextView marriageHoursText;
    TextView maritalLeaveHoursText;
    TextView paternityLeaveHoursText;
    TextView otherLeaveHoursText;
    TextView wdOvertimeHoursText;
    TextView rdOvertimeHoursText;
    TextView hdOvertimeHoursText;
    TextView allHoursText;

    /**
     * The sum* overtime values get their own fields, separate from the per-category overtime
     * values above.
     */
    TextView sumWdOvertimeHoursText;
    TextView sumRdOvertimeHoursText;
    TextView sumHdOvertimeHoursText;


    @Override
    protected void initViews() {
        dateText = findViewById(R.id.tv_date);

        shouldHoursText = findViewById(R.id.tv_should_hours);
        lateHoursText = findViewById(R.id.tv_late_hours);
        earlyHoursText = findViewById(R.id.tv_early_hours);
        absentHoursText = findViewById(R.id.tv_absent_hours);
        paidLeaveHoursText = findViewById(R.id.tv_paid_leave_hours);
        breakoffHoursText = findViewById(R.id.tv_breakoff_hours);
        thingLeaveHoursText = findViewById(R.id.tv_thing_leave_hours);
        sickLeaveHoursText = findViewById(R.id.tv_sick_leave_hours);
        marriageHoursText = findViewById(R.id.tv_marriage_hours);
        maritalLeaveHoursText = findViewById(R.id.tv_marital_leave_hours);
        paternityLeaveHoursText = findViewById(R.id.tv_paternity_leave_hours);
        otherLeaveHoursText = findViewById(R.id.tv_other_leave_hours);
        wdOvertimeHoursText = findViewById(R.id.tv_wd_overtime_hours);
        rdOvertimeHoursText = findViewById(R.id.tv_rd_overtime_hours);
        hdOvertimeHoursText = findViewById(R.id.tv_hd_overtime_hours);
        allHoursText = findViewById(R.id.tv_all_hours);

        sumWdOvertimeHoursText = findViewById(R.id.tv_sum_wd_overtime_hours);
        sumRdOvertimeHoursText = findViewById(R.id.tv_sum_rd_overtime_hours);
        sumHdOvertimeHoursText = findViewById(R.id.tv_sum_hd_overtime_hours);

        // This screen only displays data, so the shared layout's edit area is hidden as soon as
        // the views are bound.
        hideView(R.id.layout_edit);
    }

    @Override
    protected void showRoot(UserApplyRoot userApplyRoot) {
        userApply = userApplyRoot.userApply;
        // A root without a userApply leaves every field as the layout defines it.
        if (userApply == null) {
            return;
        }

        // Year and month are joined with a dot and no padding, so a single-digit month appears as
        // one digit.
        dateText.setText(userApply.year + "." + userApply.month);
        // The listener is this activity, and its onClick is empty, so tapping the date has no
        // effect on this screen.
        dateText.setOnClickListener(this);

        shouldHoursText.setText(userApply.shouldHours);
        lateHoursText.setText(userApply.lateHours);
        earlyHoursText.setText(userApply.earlyHours);
        absentHoursText.setText(userApply.absentHours);
        paidLeaveHoursText.setText(userApply.paidLeaveHours);
        breakoffHoursText.setText(userApply.breakoffHours);
        thingLeaveHoursText.setText(userApply.thingLeaveHours);
        sickLeaveHoursText.setText(userApply.sickLeaveHours);
        marriageHoursText.setText(userApply.marriageHours);
        maritalLeaveHoursText.setText(userApply.maritalLeaveHours);
        paternityLeaveHoursText.setText(userApply.paternityLeaveHours);
        otherLeaveHoursText.setText(userApply.otherLeaveHours);
        wdOvertimeHoursText.setText(userApply.wdOvertimeHours);
        rdOvertimeHoursText.setText(userApply.rdOvertimeHours);
        hdOvertimeHoursText.setText(userApply.hdOvertimeHours);
        allHoursText.setText(userApply.allHours);

        sumWdOvertimeHoursText.setText(userApply.sumWdOvertimeHours);
        sumRdOvertimeHoursText.setText(userApply.sumRdOvertimeHours);
        sumHdOvertimeHoursText.setText(userApply.sumHdOvertimeHours);

        // Fills layout_verify_process from the same userApply that supplied the figures.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public String getTitleText() {
        return "月度考勤确认信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_info;
    }

    /**
     * Left empty because the date tap wired in showRoot has nothing to open on this screen.
     */
    @Override
    public void onClick(View v) {
    }
}
