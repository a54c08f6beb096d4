/*
 * Form for submitting a salary change for a chosen staff member. Tapping the username row opens
 * EventBusStaffsActivity. The choice comes back as a StaffEvent on the main thread, which fills
 * the read-only staff views and prefills most inputs. The submit button opens an input dialog
 * whose SalaryChangeAddSubmitCallback gets this activity and the value "1". When handleSaveResult
 * accepts the save, showBeanSaved hides the edit area. Views are looked up in onCreate, so
 * staffEvent's setText calls depend on onCreate having run first.
 */
package com.elmera.hr.home2.salary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.Staff;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;
import com.elmera.hr.event.StaffEvent;
import com.elmera.hr.home2.verify.EventBusStaffsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalaryChangeAddActivity extends ManagerSubmitApplyEventBusActivity implements View.OnClickListener {
    /**
     * These read-only views show the picked staff member's current data. staffEvent sets them.
     */
    TextView usernameView;
    TextView docNumView;
    TextView phoneView;
    TextView postView;
    TextView departmentView;
    TextView baseSalaryView;

    /**
     * staffEvent never prefills toBaseSalaryInput, so it keeps whatever was typed. sbBaseInput is
     * prefilled from user.sbBase.
     */
    EditText toBaseSalaryInput;
    EditText sbBaseInput;

    /**
     * Each insurance kind has a c and a y input, matching the 个人/单位 pairs named in onCreate's
     * comments.
     */
    EditText cYalbxInput;
    EditText yYalbxInput;
    EditText cYlbxInput;
    EditText yYlbxInput;
    EditText cSybxInput;
    EditText ySybxInput;
    EditText cSeybxInput;
    EditText ySeybxInput;
    EditText cGsbxInput;
    EditText yGsbxInput;

    /**
     * These are the c and y inputs for 公积金, prefilled from user.cGjj and user.yGjj.
     */
    EditText cGjjInput;
    EditText yGjjInput;

    /**
     * Allowance and reward inputs, each prefilled from the same-named field of the picked user.
     */
    EditText fullAttendRewardInput;
    EditText transAllowanceInput;
    EditText liveAllowanceInput;
    EditText eatAllowanceInput;
    EditText hotAllowanceInput;
    EditText serviceAllowanceInput;
    EditText postAllowanceInput;

    EditText otherInput;

    /**
     * The last picked staff member. It is null before any StaffEvent, and after an event that
     * carries null.
     */
    Staff.UsersBean user;

    @Override
    protected boolean shouldSkipScrollViewLookup() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "薪酬变更审批";
    }

    @Override
    public void showBeanSaved(BaseBean root) {
        // On success the edit area is hidden, the same state staffEvent leaves when no staff
        // member is picked.
        if (handleSaveResult(root)) {
            hideView(R.id.layout_edit);
        }
    }

    void showSubmitDialog(String submit) {
        // submit goes both to the submit callback and to getAgreementText.
        InputDialogs.showInputDialog(this, new SalaryChangeAddSubmitCallback(this, submit),
                getAgreementText(submit));
    }

    @Override
    public void onClick(View v) {
        // Only the username row and the submit button get this listener in onCreate; any other id
        // falls through both branches and does nothing.
        int id = v.getId();
        if (id == R.id.layout_username) {      // 提交人员
            // 选择人员列表
            startActivity(new Intent(this, EventBusStaffsActivity.class));
        } else if (id == R.id.tv_submit) {
            // "1" is the only value this screen passes to showSubmitDialog.
            showSubmitDialog("1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 提交人员
        usernameView = findViewById(R.id.tv_username);
        // Every view that staffEvent writes to is bound here, before the listeners are set.
        docNumView = findViewById(R.id.tv_doc_num);
        phoneView = findViewById(R.id.tv_phone_num);
        postView = findViewById(R.id.tv_post);
        departmentView = findViewById(R.id.tv_department);
        baseSalaryView = findViewById(R.id.tv_base_salary);

        // 拟基本工资
        toBaseSalaryInput = findViewById(R.id.et_to_base_salary);
        sbBaseInput = findViewById(R.id.et_sb_base);
        // 养老本险个人/单位
        cYalbxInput = findViewById(R.id.et_c_yalbx_m);
        yYalbxInput = findViewById(R.id.et_y_yalbx_m);
        // 医疗本险个人/单位
        cYlbxInput = findViewById(R.id.et_c_ylbx_m);
        yYlbxInput = findViewById(R.id.et_y_ylbx_m);
        // 失业本险个人/单位
        cSybxInput = findViewById(R.id.et_c_sybx_m);
        ySybxInput = findViewById(R.id.et_y_sybx_m);
        // 生育本险个人/单位
        cSeybxInput = findViewById(R.id.et_c_seybx_m);
        ySeybxInput = findViewById(R.id.et_y_seybx_m);
        // 工伤本险个人/单位
        cGsbxInput = findViewById(R.id.et_c_gsbx);
        yGsbxInput = findViewById(R.id.et_y_gsbx);
        // 公积金个人/单位
        cGjjInput = findViewById(R.id.et_c_gjj_m);
        yGjjInput = findViewById(R.id.et_y_gjj_m);
        fullAttendRewardInput = findViewById(R.id.et_full_attend_reward);
        transAllowanceInput = findViewById(R.id.et_trans_allowance);
        liveAllowanceInput = findViewById(R.id.et_live_allowance);
        eatAllowanceInput = findViewById(R.id.et_eat_allowance);
        hotAllowanceInput = findViewById(R.id.et_hot_allowance);
        serviceAllowanceInput = findViewById(R.id.et_service_allowance);
        postAllowanceInput = findViewById(R.id.et_post_allowance);
        otherInput = findViewById(R.id.et_other);

        // 提交人员
        findViewById(R.id.layout_username).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_change_add;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  // 直接当主线程处理
    public void staffEvent(StaffEvent event) {
        // user is overwritten even by null. A null event drops the earlier pick and hides the edit
        // area, leaving the form's values as they were.
        user = event.usersBean;
        if (user == null) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
            return;
        }

        // The edit area is shown before its fields are filled, and only when a staff member is
        // present.
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);

        // 提交人员
        usernameView.setText(user.username);
        docNumView.setText(user.docNum);
        phoneView.setText(user.phoneNum);
        postView.setText(user.post);
        departmentView.setText(user.department);
        // The current base salary goes to a read-only view. The proposed one in toBaseSalaryInput
        // is left untouched.
        baseSalaryView.setText(user.baseSalary);

        // The sbBase value is copied into the editable input, so the user can change it.
        sbBaseInput.setText(user.sbBase);

        // 养老本险个人/单位
        cYalbxInput.setText(user.cYalbx);
        yYalbxInput.setText(user.yYalbx);
        // 医疗本险个人/单位
        cYlbxInput.setText(user.cYlbx);
        yYlbxInput.setText(user.yYlbx);
        // 失业本险个人/单位
        cSybxInput.setText(user.cSybx);
        ySybxInput.setText(user.ySybx);
        // 生育本险个人/单位
        cSeybxInput.setText(user.cSeybx);
        ySeybxInput.setText(user.ySeybx);
        // 工伤本险个人/单位
        cGsbxInput.setText(user.cGsbx);
        yGsbxInput.setText(user.yGsbx);
        // 公积金个人/单位
        cGjjInput.setText(user.cGjj);
        yGjjInput.setText(user.yGjj);
        // Allowances and other are copied one-to-one from the same-named user fields.
        fullAttendRewardInput.setText(user.fullAttendReward);
        transAllowanceInput.setText(user.transAllowance);
        liveAllowanceInput.setText(user.liveAllowance);
        eatAllowanceInput.setText(user.eatAllowance);
        hotAllowanceInput.setText(user.hotAllowance);
        serviceAllowanceInput.setText(user.serviceAllowance);
        postAllowanceInput.setText(user.postAllowance);
        otherInput.setText(user.other);
    }
}
