/*
 * Shows one month's attendance hours for a single record and sends the employee's answer. onCreate
 * binds the views, points the request manager's shared singleApplyDetailCallback and
 * verifyUserCallback slots at this screen, then fetches the record named by the "applyId" extra
 * with tp "attendance". showUserApplyFetched stores the record, copies each hour figure into its
 * TextView, and shows the answer bar only when showBottomBtnAsVerified holds. A tap on yes sends
 * verified=1 for the record's attendanceId. A tap on no opens an input dialog handled by
 * AttendanceConfirmCallback. showBeanLoaded hides the bar when handleSaveResult accepts the reply.
 */
package com.elmera.staff.home2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.VerifyProcessViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.staff.R;

import java.util.Map;

public class AttendanceConfirmActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyFetchCallback, View.OnClickListener, BaseView.BeanLoadCallback {
    TextView dateText;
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
    View editLayout;

    /**
     * Set only in showUserApplyFetched. The yes branch of onClick reads attendanceId from it, so
     * it is null until a reply with errcode 200 has arrived.
     */
    UserApply userApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_confirm;
    }

    @Override
    public String getTitleText() {
        return "月度考勤确认信息";
    }

    /**
     * Used both as tp in the detail fetch and as the verifyUser path. Being final, subclasses
     * can't send these requests to another path.
     */
    final String getPathType(){
        return "attendance";
    }

    /**
     * Looks up every hour field and the edit bar once. onCreate calls it before the fetch is sent,
     * so showUserApplyFetched finds the fields bound. setConfirmListeners routes the yes/no taps
     * to onClick.
     */
    void bindViews() {
        editLayout = findViewById(R.id.layout_edit);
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
        setConfirmListeners(this);
    }


    @Override
    public void showBeanLoaded(BaseBean bean) {
        // When handleSaveResult returns false the bar is left as it was.
        if (handleSaveResult(bean)) {
            editLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        // A non-200 reply leaves both the screen and userApply unchanged.
        if (root.errcode != 200) {
            return;
        }
        userApply = root.userApply;
        // userApply has already been replaced at this point, so a 200 reply without a record
        // clears the earlier one before returning.
        if (userApply == null) {
            return;
        }
        dateText.setText(userApply.getDate());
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
        editLayout.setVisibility(userApply.showBottomBtnAsVerified() ? View.VISIBLE : View.GONE);
        bindVerifyProcess(R.id.layout_verify_process,userApply);
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id; taps on any other view do nothing.
        int i = view.getId();
        if (i == R.id.tv_no) {
            // The "2" argument selects the agreement text shown in the dialog. Handling the answer
            // is left to AttendanceConfirmCallback, which is given this screen.
            InputDialogs.showInputDialog(this, new AttendanceConfirmCallback(this),getAgreementText("2"));
        } else if (i == R.id.tv_yes) {
            // getExtraParams supplies the shared base params. apply_id, verified "1" and the
            // "attendance" path identify the answer.
            Map<String, String> params = getExtraParams();
            params.put("apply_id", userApply.attendanceId + "");
            params.put("verified", "1");
            requestManager.verifyUser(getPathType(), params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();

        // Both shared callback slots are set before fetchSingleApplyDetail so the reply finds this screen.
        requestManager.singleApplyDetailCallback = this;
        requestManager.verifyUserCallback = this;

        Map<String, String> params = getExtraParams();
        // applyId is the string extra put there by AttendanceActivity or BaseDateSearchActivity.
        params.put("apply_id", getIntent().getStringExtra("applyId"));
        params.put("tp", getPathType());
        requestManager.fetchSingleApplyDetail(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each shared slot is cleared only if it still points here, because a screen opened later
        // may already own it.
        if (requestManager.singleApplyDetailCallback == this) {
            requestManager.singleApplyDetailCallback = null;
        }
        if (requestManager.verifyUserCallback == this) {
            requestManager.verifyUserCallback = null;
        }
    }
}
