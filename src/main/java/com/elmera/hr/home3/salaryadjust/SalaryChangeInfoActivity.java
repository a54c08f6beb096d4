/*
 * Shows one salary change application. initViews binds the views of
 * activity_apply_salary_change_info to fields, and showRoot copies values from the loaded
 * UserApplyRoot into them. The title is chosen from the mode extra passed in by the salary change
 * list and search screens. showRoot writes through the fields that initViews sets, so it depends
 * on initViews having run first; otherwise those fields are still null.
 */
package com.elmera.hr.home3.salaryadjust;

import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class SalaryChangeInfoActivity extends AbstractDetailActivity {
    /**
     * There are three groups of views. The identity and post views; the base salary and social
     * base views; and paired tv_c_* / tv_y_* views for yalbx, ylbx, sybx, seybx, gsbx and gjj,
     * followed by the allowance views. Each one is assigned once, in initViews.
     */
    TextView tv_username, tv_department, tv_doc_num, tv_phone_num, tv_post, tv_base_salary,
            tv_to_base_salary, tv_sb_base, tv_c_yalbx_m, tv_y_yalbx_m, tv_c_ylbx_m, tv_y_ylbx_m,
            tv_c_sybx_m, tv_y_sybx_m, tv_c_seybx_m, tv_y_seybx_m, tv_c_gsbx_m, tv_y_gsbx_m,
            tv_c_gjj_m, tv_y_gjj_m, tv_full_attend_reward, tv_trans_allowance, tv_post_allowance,
            tv_live_allowance, tv_eat_allowance, tv_hot_allowance, tv_service_allowance, tv_other_allowance;


    @Override
    public void initViews() {
        // Every id here must exist in activity_apply_salary_change_info. findViewById returns null
        // for a missing id, and the matching setText in showRoot would then throw.
        tv_username = findViewById(R.id.tv_username);
        tv_department = findViewById(R.id.tv_department);
        tv_doc_num = findViewById(R.id.tv_doc_num);
        tv_phone_num = findViewById(R.id.tv_phone_num);
        tv_post = findViewById(R.id.tv_post);
        tv_base_salary = findViewById(R.id.tv_base_salary);
        tv_to_base_salary = findViewById(R.id.tv_to_base_salary);
        tv_sb_base = findViewById(R.id.tv_sb_base);
        tv_c_yalbx_m = findViewById(R.id.tv_c_yalbx_m);
        tv_y_yalbx_m = findViewById(R.id.tv_y_yalbx_m);
        tv_c_ylbx_m = findViewById(R.id.tv_c_ylbx_m);
        tv_y_ylbx_m = findViewById(R.id.tv_y_ylbx_m);
        tv_c_sybx_m = findViewById(R.id.tv_c_sybx_m);
        tv_y_sybx_m = findViewById(R.id.tv_y_sybx_m);
        tv_c_seybx_m = findViewById(R.id.tv_c_seybx_m);
        tv_y_seybx_m = findViewById(R.id.tv_y_seybx_m);
        tv_c_gsbx_m = findViewById(R.id.tv_c_gsbx_m);
        tv_y_gsbx_m = findViewById(R.id.tv_y_gsbx_m);
        tv_c_gjj_m = findViewById(R.id.tv_c_gjj_m);
        tv_y_gjj_m = findViewById(R.id.tv_y_gjj_m);
        tv_full_attend_reward = findViewById(R.id.tv_full_attend_reward);
        tv_trans_allowance = findViewById(R.id.tv_trans_allowance);
        tv_post_allowance = findViewById(R.id.tv_post_allowance);
        tv_live_allowance = findViewById(R.id.tv_live_allowance);
        tv_eat_allowance = findViewById(R.id.tv_eat_allowance);
        tv_hot_allowance = findViewById(R.id.tv_hot_allowance);
        tv_service_allowance = findViewById(R.id.tv_service_allowance);
        tv_other_allowance = findViewById(R.id.tv_other_allowance);
    }

    @Override
    public void showRoot(UserApplyRoot root) {
        // Only errcode 200 fills the screen. Any other code leaves every view as it was, and
        // nothing here reports the failure.
        if (root.errcode == 200) {
            UserApply userApply = root.userApply;
            // A success response with no userApply also leaves all views as they were and skips
            // bindVerifyProcess.
            if (userApply == null) {
                return;
            }
            tv_username.setText(userApply.username);
            tv_department.setText(userApply.department);
            tv_doc_num.setText(userApply.docNum);

            // Only the base salary is shown both as a plain value and as a to* value. tv_sb_base
            // and every amount below read to* fields only.
            tv_base_salary.setText(userApply.baseSalary);
            tv_post.setText(userApply.post);
            tv_to_base_salary.setText(userApply.toBaseSalary);
            tv_phone_num.setText(userApply.phoneNum);

            tv_sb_base.setText(userApply.toSbBase);

            tv_c_yalbx_m.setText(userApply.toCYalbx);
            tv_y_yalbx_m.setText(userApply.toYYalbx);

            tv_c_ylbx_m.setText(userApply.toCYlbx);
            tv_y_ylbx_m.setText(userApply.toYYlbx);

            tv_c_sybx_m.setText(userApply.toCSybx);
            tv_y_sybx_m.setText(userApply.toYSybx);

            tv_c_seybx_m.setText(userApply.toCSeybx);
            tv_y_seybx_m.setText(userApply.toYSeybx);

            tv_c_gsbx_m.setText(userApply.toCGsbx);
            tv_y_gsbx_m.setText(userApply.toYGsbx);

            tv_c_gjj_m.setText(userApply.toCGjj);
            tv_y_gjj_m.setText(userApply.toYGjj);

            tv_full_attend_reward.setText(userApply.toFullAttendReward);
            tv_trans_allowance.setText(userApply.toTransAllowance);
            tv_post_allowance.setText(userApply.toPostAllowance);
            tv_live_allowance.setText(userApply.toLiveAllowance);
            tv_eat_allowance.setText(userApply.toEatAllowance);
            tv_hot_allowance.setText(userApply.toHotAllowance);
            tv_service_allowance.setText(userApply.toServiceAllowance);
            // The last allowance view reads toOther, not a field named like the other allowances.
            tv_other_allowance.setText(userApply.toOther);

            // Runs last, and only after a success with a non-null userApply. This fills
            // layout_verify_process from the same record as the fields above.
            bindVerifyProcess(R.id.layout_verify_process, userApply);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_salary_change_info;
    }

    @Override
    public String getTitleText() {
        // SalaryChangeActivity.onResult and SalaryChangeSearchActivity.onResult both forward the
        // mode extra they were started with.
        String mode = getIntent().getStringExtra("mode");
        // Only the exact string "1" selects the first title; null, "0" or any other value takes
        // the else branch. Calling equals on the literal means an absent extra cannot cause a
        // NullPointerException.
        if("1".equals(mode)){
            return "薪酬设定方式档案信息";
        }else{
            return "薪酬变更档案信息";
        }
    }

}
