/*
 * Detail screen for one employee's salary record. initViews binds one text view per field of the
 * layout. showRoot copies the matching UserApply fields into them: identity fields, pay
 * components, allowances, the y-prefixed deductions, tax, borrowing, and the should-pay and
 * actual-pay amounts. It then binds the approval-process view and runs prependYenSign over every
 * amount view. Which record is shown is decided by AbstractDetailActivity; this class only lays
 * the reply out.
 */
package com.elmera.hr.home2.salary;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class SalaryTotalUsersInfoActivity extends AbstractDetailActivity {

    /*
     * 员工工资汇总详细信息页面
     */

    TextView usernameText;
    /**
     * Each field is bound to one view id of activity_salary_total_users_info, and its name follows
     * that id.
     */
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
    TextView yGjjText;
    TextView yYalbxText;
    TextView yYlbxText;
    TextView ySybxText;
    TextView ySeybxText;
    TextView yGsbxText;
    TextView taxText;
    TextView borrowText;
    TextView shouldSalaryText;
    TextView actualSalaryText;

    @Override
    protected void initViews() {
        // showRoot calls setText on every one of these fields with no null check, so each id
        // looked up here has to exist in the layout.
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
        yGjjText = findViewById(R.id.tv_y_gjj_m);
        yYalbxText = findViewById(R.id.tv_y_yalbx_m);
        yYlbxText = findViewById(R.id.tv_y_ylbx_m);
        ySybxText = findViewById(R.id.tv_y_sybx_m);
        ySeybxText = findViewById(R.id.tv_y_seybx_m);
        yGsbxText = findViewById(R.id.tv_y_gsbx_m);
        taxText = findViewById(R.id.tv_tax);
        borrowText = findViewById(R.id.tv_borrow);
        shouldSalaryText = findViewById(R.id.tv_should_salary);
        actualSalaryText = findViewById(R.id.tv_actual_salary);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        UserApply userApply = root.userApply;
        // With no request in the reply nothing is filled, the process view is not bound and
        // prependYenSign is not called.
        if (userApply == null) return;
        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        departmentText.setText(userApply.department);
        payedModeText.setText(userApply.getPayedMode());
        // Amounts are set exactly as the bean holds them; this class does no rounding or
        // formatting.
        baseSalaryText.setText(userApply.baseSalary);
        regSalaryText.setText(userApply.regSalary);
        meritSalaryText.setText(userApply.meritSalary);
        wdOvertimeSalaryText.setText(userApply.wdOvertimeSalary);
        rdOvertimeSalaryText.setText(userApply.rdOvertimeSalary);
        hdOvertimeSalaryText.setText(userApply.hdOvertimeSalary);
        // The monthly-salary view shows the bean's bonus field, and the other-allowance view below
        // shows userApply.other.
        monthlySalaryText.setText(userApply.bonus);
        fullAttendRewardText.setText(userApply.fullAttendReward);
        serviceAllowanceText.setText(userApply.serviceAllowance);
        postAllowanceText.setText(userApply.postAllowance);
        transAllowanceText.setText(userApply.transAllowance);
        liveAllowanceText.setText(userApply.liveAllowance);
        eatAllowanceText.setText(userApply.eatAllowance);
        hotAllowanceText.setText(userApply.hotAllowance);
        otherAllowanceText.setText(userApply.other);
        // The six y-prefixed views each take the bean field of the same name.
        yGjjText.setText(userApply.yGjj);
        yYalbxText.setText(userApply.yYalbx);
        yYlbxText.setText(userApply.yYlbx);
        ySybxText.setText(userApply.ySybx);
        ySeybxText.setText(userApply.ySeybx);
        yGsbxText.setText(userApply.yGsbx);
        taxText.setText(userApply.tax);
        borrowText.setText(userApply.borrow);
        // The should-pay and actual-pay amounts come straight from the bean and are not worked out
        // from the items above.
        shouldSalaryText.setText(userApply.shouldSalary);
        actualSalaryText.setText(userApply.actualSalary);
        // The process view is bound from the same request object as the fields above.
        bindVerifyProcess(R.id.layout_verify_process, userApply);


        // Gets all 25 amount views but none of the four identity views (name, document number,
        // department, pay mode). It runs after every setText call, so what it writes into these
        // views is not overwritten by them.
        prependYenSign(
                baseSalaryText,
                regSalaryText,
                meritSalaryText,
                wdOvertimeSalaryText,
                rdOvertimeSalaryText,
                hdOvertimeSalaryText,
                monthlySalaryText,
                fullAttendRewardText,
                serviceAllowanceText,
                postAllowanceText,
                transAllowanceText,
                liveAllowanceText,
                eatAllowanceText,
                hotAllowanceText,
                otherAllowanceText,
                yGjjText,
                yYalbxText,
                yYlbxText,
                ySybxText,
                ySeybxText,
                yGsbxText,
                taxText,
                borrowText,
                shouldSalaryText,
                actualSalaryText
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_total_users_info;
    }

    @Override
    public String getTitleText() {
        return "工资信息";
    }
}
