/*
 * Shows one monthly attendance summary and lets the viewer approve or reject it. onCreate binds
 * the date field and nineteen hour fields. showUserApplyEdit fills them from the loaded UserApply,
 * fills the verification process view and, when verification is needed, registers for the save
 * response and opens the edit area. Tapping yes or no passes type "1" or "2" to submitVerify,
 * which opens an input dialog. showApplySaved then hides the edit area once handleSaveResult
 * accepts the response. Tapping the date opens the list of records behind this summary, keyed by
 * its id.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.bean.Apply;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class AttendanceInfoActivity extends ManagerSumApplyDetailActivity implements View.OnClickListener, BaseView.ApplySaveCallback {
    protected TextView dateText;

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

    TextView sumWdOvertimeHoursText;
    TextView sumRdOvertimeHoursText;
    TextView sumHdOvertimeHoursText;

    /**
     * The date listener is set only after this is non-null, so onClick can read its id on a date
     * tap.
     */
    protected UserApply userApply;

    /**
     * Receives the response to a submitted decision. If handleSaveResult reports failure, the edit
     * area stays shown and the viewer can answer again.
     */
    @Override
    public void showApplySaved(Apply apply) {
        if (handleSaveResult(apply)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    public void showUserApplyEdit(UserApplyRoot userApplyRoot) {
        userApply = userApplyRoot.userApply;
        if (userApply == null) {
            return;
        }

        // Year and month are joined with a dot and no padding.
        dateText.setText(userApply.year + "." + userApply.month);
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

        bindVerifyProcess(R.id.layout_verify_process, userApply);
        // When needVerify is above zero, the screen is registered in verifySummaryCallbacks and the
        // buttons are wired. When it is zero or below, the edit area is hidden.
        if (userApply.needVerify > 0) {
            requestManager.verifySummaryCallbacks.put(tag, this);
            showView(R.id.layout_edit);
            setConfirmListeners(this);
        } else {
            hideView(R.id.layout_edit);
        }
    }

    /**
     * type is "1" from tv_yes and "2" from tv_no. The dialog text comes from getAgreementText for
     * that type, and AttendanceOptionCallback receives both this activity and the type.
     */
    public void submitVerify(String type) {
        InputDialogs.showInputDialog(this, new AttendanceOptionCallback(this, type), getAgreementText(type));
    }

    @Override
    public String getTitleText() {
        return "月度考勤确认信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_info;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            Intent intent = new Intent(this, AttendanceClickDateListActivity.class);
            // The summary id becomes the String "sumId" extra, which
            // AttendanceClickDateListActivity sends as sum_id.
            intent.putExtra("sumId", userApply.id + "");
            startActivity(intent);

        } else if (v.getId() == R.id.tv_yes) {
            submitVerify("1");
        } else if (v.getId() == R.id.tv_no) {
            submitVerify("2");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound right after super.onCreate. showUserApplyEdit writes into them and needs
        // them non-null.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration that showUserApplyEdit makes when verification is needed.
        requestManager.verifySummaryCallbacks.remove(tag);
    }
}
