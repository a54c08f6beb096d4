package com.elmera.hr.home3.salary;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

/**
 * Salary detail for one employee: identity fields, earnings, allowances, deductions and the verify
 * process, all read from UserApplyRoot.userApply.
 */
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
    TextView monthlySalaryText;
    TextView fullAttendRewardText;
    TextView serviceAllowanceText;
    TextView postAllowanceText;
    TextView transAllowanceText;
    TextView liveAllowanceText;
    TextView eatAllowanceText;
    TextView hotAllowanceText;
    TextView otherAllowanceText;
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
        // With no userApply, every view keeps its layout text and the verify process is not bound.
        if (top.userApply == null) return;

        UserApply userApply = top.userApply;
        // A month of 3 shows as "3月份收入".
        monthText.setText(userApply.month+"月份收入");
        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        departmentText.setText(userApply.department);
        payedModeText.setText(userApply.getPayedMode());
        baseSalaryText.setText(userApply.baseSalary);
        regSalaryText.setText(userApply.regSalary);
        meritSalaryText.setText(userApply.meritSalary);
        wdOvertimeSalaryText.setText(userApply.wdOvertimeSalary);
        rdOvertimeSalaryText.setText(userApply.rdOvertimeSalary);
        hdOvertimeSalaryText.setText(userApply.hdOvertimeSalary);
        // monthlySalaryText (tv_monthly_salary) shows userApply.bonus, and otherAllowanceText
        // below shows userApply.other.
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
        shouldSalaryText.setText(userApply.shouldSalary);
        actualSalaryText.setText(userApply.actualSalary);

        bindVerifyProcess(R.id.layout_verify_process, userApply);

        // Called after every setText, so the sign goes onto the values just set. Only the 24
        // amount views get it; month, name, document number, department and payment mode stay
        // unprefixed.
        prependYenSign(baseSalaryText, regSalaryText, meritSalaryText, wdOvertimeSalaryText, rdOvertimeSalaryText,
                hdOvertimeSalaryText, monthlySalaryText, fullAttendRewardText, serviceAllowanceText, postAllowanceText,
                transAllowanceText, liveAllowanceText, eatAllowanceText, hotAllowanceText, otherAllowanceText,
                housingFundMonthlyText, pensionInsuranceMonthlyText, medicalInsuranceMonthlyText, unemploymentInsuranceMonthlyText,
                leaveFineText, taxText, borrowText, shouldSalaryText, actualSalaryText);
    }

    @Override
    protected void initViews() {
        // Every view that showRoot writes to is looked up here. A view added to showRoot without a
        // lookup here would be null there.
        monthText = (TextView) findViewById(R.id.tv_month);
        totalText = (TextView) findViewById(R.id.tv_total);
        usernameText = (TextView) findViewById(R.id.tv_username);
        docNumText = (TextView) findViewById(R.id.tv_doc_num);
        departmentText = (TextView) findViewById(R.id.tv_department);
        payedModeText = (TextView) findViewById(R.id.tv_payed_mode);
        baseSalaryText = (TextView) findViewById(R.id.tv_base_salary);
        regSalaryText = (TextView) findViewById(R.id.tv_reg_salary);
        meritSalaryText = (TextView) findViewById(R.id.tv_merit_salary);
        wdOvertimeSalaryText = (TextView) findViewById(R.id.tv_wd_overtime_salary);
        rdOvertimeSalaryText = (TextView) findViewById(R.id.tv_rd_overtime_salary);
        hdOvertimeSalaryText = (TextView) findViewById(R.id.tv_hd_overtime_salary);
        monthlySalaryText = (TextView) findViewById(R.id.tv_monthly_salary);
        fullAttendRewardText = (TextView) findViewById(R.id.tv_full_attend_reward);
        serviceAllowanceText = (TextView) findViewById(R.id.tv_service_allowance);
        postAllowanceText = (TextView) findViewById(R.id.tv_post_allowance);
        transAllowanceText = (TextView) findViewById(R.id.tv_trans_allowance);
        liveAllowanceText = (TextView) findViewById(R.id.tv_live_allowance);
        eatAllowanceText = (TextView) findViewById(R.id.tv_eat_allowance);
        hotAllowanceText = (TextView) findViewById(R.id.tv_hot_allowance);
        otherAllowanceText = (TextView) findViewById(R.id.tv_other_allowance);
        housingFundMonthlyText = (TextView) findViewById(R.id.tv_y_gjj_m);
        pensionInsuranceMonthlyText = (TextView) findViewById(R.id.tv_y_yalbx_m);
        medicalInsuranceMonthlyText = (TextView) findViewById(R.id.tv_y_ylbx_m);
        unemploymentInsuranceMonthlyText = (TextView) findViewById(R.id.tv_y_sybx_m);
        leaveFineText = (TextView) findViewById(R.id.tv_leave_fine);
        taxText = (TextView) findViewById(R.id.tv_tax);
        borrowText = (TextView) findViewById(R.id.tv_borrow);
        shouldSalaryText = (TextView) findViewById(R.id.tv_should_salary);
        actualSalaryText = (TextView) findViewById(R.id.tv_actual_salary);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_month_total_users_info;
    }

    @Override
    public String getTitleText() {
        return "工资信息";
    }
}
