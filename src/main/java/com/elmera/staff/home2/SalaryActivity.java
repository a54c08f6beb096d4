/*
 * Shows a monthly salary breakdown and lets the employee confirm it. onCreate binds the fields,
 * wires the submit button, and then calls loadData. loadData registers this screen in the request
 * manager's salaryCallback and verifyUserCallback slots and asks for the "latest" salary with an
 * empty param map. The reply at showUserApplyUpdated is stored in userApply and handed to
 * fillData. fillData writes each amount, binds the verify process view and sets the edit layout's
 * visibility. Submit sends verified=1 for the record's salaryId on the "salary" path.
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
import com.elmera.staff.R;

import java.util.HashMap;
import java.util.Map;

public class SalaryActivity extends VerifyProcessViewBaseActivity implements BaseView.UserApplyUpdateCallback, BaseView.BeanLoadCallback, View.OnClickListener {

    TextView dateText;
    TextView incomeText;
    TextView salaryTypeText;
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
    TextView gjjText ;
    TextView yalbxText;
    TextView ylbxText;
    TextView sybxText ;
    TextView seybxText;
    TextView gsbxText ;
    TextView taxText  ;
    TextView borrowText ;
    TextView shouldSalaryText;
    TextView actualSalaryText;
    TextView submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary;
    }

    @Override
    public String getTitleText() {
        return "月度工资";
    }

    /**
     * Only the submit button is wired, and tv_submit is the only id that onClick reacts to.
     */
    void bindClickListeners() {
        submitButton.setOnClickListener(this);

    }

    /**
     * Must run before bindClickListeners and before any reply arrives, because both use these
     * fields.
     */
    void bindViews() {
        dateText = findViewById(R.id.tv_date);
        incomeText = findViewById(R.id.tv_income);
        salaryTypeText = findViewById(R.id.tv_salary_type);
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
        gjjText = findViewById(R.id.tv_y_gjj_m);
        yalbxText = findViewById(R.id.tv_y_yalbx_m);
        ylbxText = findViewById(R.id.tv_y_ylbx_m);
        sybxText = findViewById(R.id.tv_y_sybx_m);
        seybxText = findViewById(R.id.tv_y_seybx_m);
        gsbxText = findViewById(R.id.tv_y_gsbx_m);
        taxText = findViewById(R.id.tv_tax);
        borrowText  = findViewById(R.id.tv_borrow);
        shouldSalaryText = findViewById(R.id.tv_should_salary);
        actualSalaryText = findViewById(R.id.tv_actual_salary);
        submitButton = findViewById(R.id.tv_submit);
    }




    /**
     * Subclasses override this to fetch a different record, as HistorySalaryInfoActivity does by
     * id. The callback slots are set before the request so the reply finds this screen.
     */
    protected void loadData() {
        requestManager.salaryCallback = this;
        requestManager.verifyUserCallback = this;
        HashMap<String,String> params = new HashMap<>();
        requestManager.fetchSalary("latest", params);
    }


    /**
     * Set by showUserApplyUpdated or by a subclass's reply handler. The submit branch of onClick
     * reads salaryId from it.
     */
    UserApply userApply;

    void fillData(UserApply userApply) {
        // month is joined with "月份收入"; for example, month 3 gives "3月份收入".
        dateText.setText(userApply.month + "月份收入");
        // The headline income shows actualSalary, the same value that actualSalaryText shows.
        incomeText.setText(userApply.actualSalary);
        salaryTypeText.setText(userApply.getPayedMode());

        baseSalaryText.setText(userApply.baseSalary);
        regSalaryText.setText(userApply.regSalary);
        meritSalaryText.setText(userApply.meritSalary);
        wdOvertimeSalaryText.setText(userApply.wdOvertimeSalary);
        rdOvertimeSalaryText.setText(userApply.rdOvertimeSalary);
        hdOvertimeSalaryText.setText(userApply.hdOvertimeSalary);
        // This field is filled from bonus.
        monthlySalaryText.setText(userApply.bonus);
        fullAttendRewardText.setText(userApply.fullAttendReward);
        serviceAllowanceText.setText(userApply.serviceAllowance);
        postAllowanceText.setText(userApply.postAllowance);
        transAllowanceText.setText(userApply.transAllowance);
        liveAllowanceText.setText(userApply.liveAllowance);
        eatAllowanceText.setText(userApply.eatAllowance);
        hotAllowanceText.setText(userApply.hotAllowance);
        otherAllowanceText.setText(userApply.other);
        gjjText.setText(userApply.yGjj);
        yalbxText.setText(userApply.yYalbx);
        ylbxText.setText(userApply.yYlbx);
        sybxText .setText(userApply.ySybx);
        seybxText.setText(userApply.ySeybx);
        gsbxText .setText(userApply.yGsbx);
        taxText.setText(userApply.tax);
        borrowText .setText(userApply.borrow);
        shouldSalaryText.setText(userApply.shouldSalary);
        actualSalaryText.setText(userApply.actualSalary);

        bindVerifyProcess(R.id.layout_verify_process,userApply);

        // layout_edit is looked up by id on each fill instead of being kept in a field. It is
        // visible only when showBottomBtnAsVerified is true.
        if (userApply.showBottomBtnAsVerified())
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.layout_edit).setVisibility(View.GONE);



        // Runs after every setText above, so it acts on the amounts just written. dateText and
        // salaryTypeText are left out.
        prependYenSign(incomeText,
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
                gjjText,
                yalbxText,
                ylbxText,
                sybxText,
                seybxText,
                gsbxText,
                taxText,
                borrowText,
                shouldSalaryText,
                actualSalaryText);
    }

    @Override
    public void showBeanLoaded(BaseBean bean) {
        if (handleSaveResult(bean)) {
            // Hides only submitButton. The visibility of layout_edit is left as fillData set it.
            submitButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserApplyUpdated(UserApplyRoot root) {
        // A non-200 reply keeps the current record and screen.
        if (root.errcode != 200)
            return;
        userApply = root.userApply;
        // A 200 reply without a record still replaces userApply with null before returning.
        if (userApply == null){
            return;
        }
        fillData(userApply);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_submit) {
            // getExtraParams supplies the shared params. apply_id, verified "1" and the "salary"
            // path identify the confirmation.
            Map<String, String> params = getExtraParams();
            params.put("apply_id", userApply.salaryId + "");
            params.put("verified", "1");
            requestManager.verifyUser("salary", params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        bindClickListeners();
        // loadData runs last, so the views and listener exist before any reply. Subclasses change
        // only this step.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each slot is cleared only if this screen still owns it, since a later screen may have
        // taken it.
        if (requestManager.salaryCallback == this)
            requestManager.salaryCallback = null;
        if (requestManager.verifyUserCallback == this)
            requestManager.verifyUserCallback = null;
    }
}
