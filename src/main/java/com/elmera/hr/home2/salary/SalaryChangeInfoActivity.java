/*
 * Read-only detail screen for one salary-change apply. initViews binds each TextView to its layout
 * id. showRoot fills them from root.userApply, adds a percent suffix to the insurance and fund
 * values, and binds the verification process view. showRoot writes to fields that initViews sets,
 * so initViews must run first. SalaryChangeCheckActivity calls both through super before adding
 * its own steps.
 */
package com.elmera.hr.home2.salary;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class SalaryChangeInfoActivity extends AbstractDetailActivity {
    /**
     * These show the staff member's current data.
     */
    TextView usernameText;
    TextView docNumText;
    TextView phoneText;
    TextView postText;
    TextView departmentText;
    TextView baseSalaryText;

    /**
     * The to-prefixed views show the proposed values from the userApply fields with the same to
     * names.
     */
    TextView toBaseSalaryText;
    TextView toSbBaseText;

    /**
     * c and y pairs for each insurance kind, following the 个人/单位 comments in initViews.
     */
    TextView toCYalbxText;
    TextView toYYalbxText;
    TextView toCYlbxText;
    TextView toYYlbxText;
    TextView toCSybxText;
    TextView toYSybxText;
    TextView toCSeybxText;
    TextView toYSeybxText;
    TextView toCGsbxText;
    TextView toYGsbxText;

    /**
     * The c and y views for 公积金. appendPercentSuffix also receives these two.
     */
    TextView toCGjjText;
    TextView toYGjjText;

    /**
     * Allowance, reward and other views. They get no suffix.
     */
    TextView toFullAttendRewardText;
    TextView toTransAllowanceText;
    TextView toLiveAllowanceText;
    TextView toEatAllowanceText;
    TextView toHotAllowanceText;
    TextView toServiceAllowanceText;
    TextView toPostAllowanceText;

    TextView toOtherText;



    @Override
    protected void initViews() {
        // 提交人员
        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        phoneText = findViewById(R.id.tv_phone_num);
        postText = findViewById(R.id.tv_post);
        departmentText = findViewById(R.id.tv_department);
        baseSalaryText = findViewById(R.id.tv_base_salary);

        // 拟基本工资
        toBaseSalaryText = findViewById(R.id.tv_to_base_salary);
        // The id has no "to", but showRoot fills this view from userApply.toSbBase.
        toSbBaseText = findViewById(R.id.tv_sb_base);

        // 养老本险个人/单位
        toCYalbxText = findViewById(R.id.tv_c_yalbx_m);
        toYYalbxText = findViewById(R.id.tv_y_yalbx_m);
        // 医疗本险个人/单位
        toCYlbxText = findViewById(R.id.tv_c_ylbx_m);
        toYYlbxText = findViewById(R.id.tv_y_ylbx_m);
        // 失业本险个人/单位
        toCSybxText = findViewById(R.id.tv_c_sybx_m);
        toYSybxText = findViewById(R.id.tv_y_sybx_m);
        // 生育本险个人/单位
        toCSeybxText = findViewById(R.id.tv_c_seybx_m);
        toYSeybxText = findViewById(R.id.tv_y_seybx_m);
        // 工伤本险个人/单位
        toCGsbxText = findViewById(R.id.tv_c_gsbx_m);
        toYGsbxText = findViewById(R.id.tv_y_gsbx_m);
        // 公积金个人/单位
        toCGjjText = findViewById(R.id.tv_c_gjj_m);
        toYGjjText = findViewById(R.id.tv_y_gjj_m);

        toFullAttendRewardText = findViewById(R.id.tv_full_attend_reward);
        toTransAllowanceText = findViewById(R.id.tv_trans_allowance);
        toLiveAllowanceText = findViewById(R.id.tv_live_allowance);
        toEatAllowanceText = findViewById(R.id.tv_eat_allowance);
        toHotAllowanceText = findViewById(R.id.tv_hot_allowance);
        toServiceAllowanceText = findViewById(R.id.tv_service_allowance);
        toPostAllowanceText = findViewById(R.id.tv_post_allowance);
        toOtherText = findViewById(R.id.tv_other);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        UserApply userApply = root.userApply;
        // Without a userApply, every view stays unset and bindVerifyProcess is skipped.
        if (userApply == null) {
            return;
        }
        // 提交人员
        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        phoneText.setText(userApply.phoneNum);
        postText.setText(userApply.post);
        departmentText.setText(userApply.department);
        baseSalaryText.setText(userApply.baseSalary);

        // 拟基本工资
        toBaseSalaryText.setText(userApply.toBaseSalary);
        toSbBaseText.setText(userApply.toSbBase);

        // 养老本险个人/单位
        toCYalbxText.setText(userApply.toCYalbx);
        toYYalbxText.setText(userApply.toYYalbx);
        // 医疗本险个人/单位
        toCYlbxText.setText(userApply.toCYlbx);
        toYYlbxText.setText(userApply.toYYlbx);
        // 失业本险个人/单位
        toCSybxText.setText(userApply.toCSybx);
        toYSybxText.setText(userApply.toYSybx);
        // 生育本险个人/单位
        toCSeybxText.setText(userApply.toCSeybx);
        toYSeybxText.setText(userApply.toYSeybx);
        // 工伤本险个人/单位
        toCGsbxText.setText(userApply.toCGsbx);
        toYGsbxText.setText(userApply.toYGsbx);
        // 公积金个人/单位
        toCGjjText.setText(userApply.toCGjj);
        toYGjjText.setText(userApply.toYGjj);
        toFullAttendRewardText.setText(userApply.toFullAttendReward);
        toTransAllowanceText.setText(userApply.toTransAllowance);
        toLiveAllowanceText.setText(userApply.toLiveAllowance);
        toEatAllowanceText.setText(userApply.toEatAllowance);
        toHotAllowanceText.setText(userApply.toHotAllowance);
        toServiceAllowanceText.setText(userApply.toServiceAllowance);
        toPostAllowanceText.setText(userApply.toPostAllowance);
        toOtherText.setText(userApply.toOther);

        // This runs after all setText calls and receives exactly twelve views: the six c/y
        // insurance and fund pairs. Base salary, sbBase and the allowances are not passed.
        appendPercentSuffix(toCYalbxText, toYYalbxText, toCYlbxText, toYYlbxText, toCSybxText, toYSybxText, toCSeybxText, toYSeybxText, toCGsbxText, toYGsbxText, toCGjjText, toYGjjText);

        // The verification process is bound last, from the same userApply.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_change_info;
    }

    @Override
    public String getTitleText() {
        return "薪酬变更详细信息";
    }
}
