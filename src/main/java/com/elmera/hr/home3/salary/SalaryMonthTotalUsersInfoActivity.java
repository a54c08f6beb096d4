/*
 * Shows one person's full salary record for a month. initViews looks up every TextView in the
 * layout. showRoot copies each field of the reply's userApply into its view, binds the approval
 * process into the verify-process layout, and finally passes the 24 amount views to
 * prependYenSign. The texts are set as the bean gives them, with no formatting here.
 */
package com.elmera.hr.home3.salary;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class SalaryMonthTotalUsersInfoActivity extends AbstractDetailActivity {

    TextView monthText;
    TextView totalText;
    TextView usernameText;
    TextView docNumText;
    TextView departmentText;
    TextView payedModeText;
    TextView baseSalaryText;
    TextView regSalaryText;
    TextView meritSalaryText;
    TextView wdOvertimeSalaryText;
    TextView rdOvertimeSalaryText;
    TextView hdOvertimeSalaryText;
    /**
     * Shows the bean's bonus field, not a field named monthly salary.
     */
    TextView monthlySalaryText;
    TextView fullAttendRewardText;
    TextView serviceAllowanceText;
    TextView postAllowanceText;
    TextView transAllowanceText;
    TextView liveAllowanceText;
    TextView eatAllowanceText;
    TextView hotAllowanceText;
    TextView otherAllowanceText;
    /**
     * This view and the three insurance views below are filled from yGjj, yYalbx, yYlbx and ySybx,
     * in that order.
     */
    TextView housingFundMonthlyText;
    TextView pensionInsuranceMonthlyText;
    TextView medicalInsuranceMonthlyText;
    TextView unemploymentInsuranceMonthlyText;
    TextView leaveFineText;
    TextView taxText;
    TextView borrowText;
    TextView shouldSalaryText;
    TextView actualSalaryText;

    @Override
    protected void showRoot(UserApplyRoot top) {
        // A reply without userApply leaves every view as it was and skips the verify process.
        if (top.userApply == null) return;

        UserApply userApply = top.userApply;
        // Unlike SalaryMonthInfoActivity, this caption takes the month from the bean, not from an
        // intent extra.
        monthText.setText(userApply.month+"月份收入");
        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        departmentText.setText(userApply.department);
        // Uses getPayedMode(), as the info screen's rows do, rather than the raw payedMode value.
        payedModeText.setText(userApply.getPayedMode());
        baseSalaryText.setText(userApply.baseSalary);
        regSalaryText.setText(userApply.regSalary);
        meritSalaryText.setText(userApply.meritSalary);
        wdOvertimeSalaryText.setText(userApply.wdOvertimeSalary);
        rdOvertimeSalaryText.setText(userApply.rdOvertimeSalary);
        hdOvertimeSalaryText.setText(userApply.hdOvertimeSalary);
        monthlySalaryText.setText(userApply.bonus);
        fullAttendRewardText.setText(userApply.fullAttendReward);
        serviceAllowanceText.setText(userApply.serviceAllowance);
        postAllowanceText.setText(userApply.postAllowance);
        transAllowanceText.setText(userApply.transAllowance);
        liveAllowanceText.setText(userApply.liveAllowance);
        eatAllowanceText.setText(userApply.eatAllowance);
        hotAllowanceText.setText(userApply.hotAllowance);
        otherAllowanceText.setText(userApply.other);
        housingFundMonthlyText.setText(userApply.yGjj);
        pensionInsuranceMonthlyText.setText(userApply.yYalbx);
        medicalInsuranceMonthlyText.setText(userApply.yYlbx);
        unemploymentInsuranceMonthlyText.setText(userApply.ySybx);
        leaveFineText.setText(userApply.leaveFine);
        taxText.setText(userApply.tax);
        borrowText.setText(userApply.borrow);
        // shouldSalary and actualSalary are shown as given; nothing here checks them against the
        // parts above.
        shouldSalaryText.setText(userApply.shouldSalary);
        actualSalaryText.setText(userApply.actualSalary);

        // R here is com.elmera.hr.R, so the verify-process layout id comes from this module.
        bindVerifyProcess(R.id.layout_verify_process, userApply);

        // Runs after every amount view has been filled. The list holds the 24 money views and
        // leaves out month, username, docNum, department and payed mode, so any view added to the
        // amounts must be added here too.
        prependYenSign(baseSalaryText, regSalaryText, meritSalaryText, wdOvertimeSalaryText, rdOvertimeSalaryText,
                hdOvertimeSalaryText, monthlySalaryText, fullAttendRewardText, serviceAllowanceText, postAllowanceText,
                transAllowanceText, liveAllowanceText, eatAllowanceText, hotAllowanceText, otherAllowanceText,
                housingFundMonthlyText, pensionInsuranceMonthlyText, medicalInsuranceMonthlyText, unemploymentInsuranceMonthlyText,
                leaveFineText, taxText, borrowText, shouldSalaryText, actualSalaryText);
    }

    @Override
    protected void initViews() {
        // Each id must exist in activity_salary_month_total_users_info. Otherwise findViewById
        // returns null and the matching setText in showRoot throws a NullPointerException.
        monthText = findViewById(R.id.tv_month);
        totalText = findViewById(R.id.tv_total);
        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        departmentText = findViewById(R.id.tv_department);
        payedModeText = findViewById(R.id.tv_payed_mode);
        baseSalaryText = findViewById(R.id.tv_base_salary);
        regSalaryText = findViewById(R.id.tv_reg_salary);
        meritSalaryText = findViewById(R.id.tv_merit_salary);
        wdOvertimeSalaryText = findViewById(R.id.tv_wd_overtime_salary);
        rdOvertimeSalaryText = findViewById(R.id.tv_rd_overtime_salary);
        hdOvertimeSalaryText = findViewById(R.id.tv_hd_overtime_salary);
        monthlySalaryText = findViewById(R.id.tv_monthly_salary);
        fullAttendRewardText = findViewById(R.id.tv_full_attend_reward);
        serviceAllowanceText = findViewById(R.id.tv_service_allowance);
        postAllowanceText = findViewById(R.id.tv_post_allowance);
        transAllowanceText = findViewById(R.id.tv_trans_allowance);
        liveAllowanceText = findViewById(R.id.tv_live_allowance);
        eatAllowanceText = findViewById(R.id.tv_eat_allowance);
        hotAllowanceText = findViewById(R.id.tv_hot_allowance);
        otherAllowanceText = findViewById(R.id.tv_other_allowance);
        housingFundMonthlyText = findViewById(R.id.tv_y_gjj_m);
        pensionInsuranceMonthlyText = findViewById(R.id.tv_y_yalbx_m);
        medicalInsuranceMonthlyText = findViewById(R.id.tv_y_ylbx_m);
        unemploymentInsuranceMonthlyText = findViewById(R.id.tv_y_sybx_m);
        leaveFineText = findViewById(R.id.tv_leave_fine);
        taxText = findViewById(R.id.tv_tax);
        borrowText = findViewById(R.id.tv_borrow);
        shouldSalaryText = findViewById(R.id.tv_should_salary);
        actualSalaryText = findViewById(R.id.tv_actual_salary);
    }

    @Override
    public int getLayoutId() {
        // Must name the layout that holds every id looked up in initViews.
        return R.layout.activity_salary_month_total_users_info;
    }

    @Override
    public String getTitleText() {
        return "工资信息";
    }
}
