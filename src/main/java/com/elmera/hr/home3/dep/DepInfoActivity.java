/*
 * Shows the details of one archived application. initViews binds the text fields first, because
 * showRoot writes straight into them. showRoot copies the UserApply values into those fields and
 * then shows or hides the approval-process section. Nothing is filled unless root.errcode is 200
 * and root.userApply is non-null. The layout and title come from getLayoutId and getTitleText.
 */
package com.elmera.hr.home3.dep;

import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

import java.util.List;

public class DepInfoActivity extends AbstractDetailActivity {
    TextView usernameText,//姓名
            docNumText,//工号
            attrText,//形态
            departmentText,//部门
            postText,//岗位
            entryEndDateText,//转正日期
            draftDepDateText,//起草日期
            depDateText,//离职日期
            depReasonText;//离职原因

    /**
     * Declared apart from the group above but bound in initViews and filled in showRoot like the
     * others.
     */
    TextView entryDateText;//入职日期

    @Override
    public void initViews() {
        usernameText = findViewById(R.id.tv_username);
        departmentText = findViewById(R.id.tv_department);
        docNumText = findViewById(R.id.tv_doc_num);
        entryDateText = findViewById(R.id.tv_entry_date);
        attrText = findViewById(R.id.tv_attr);
        postText = findViewById(R.id.tv_post);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);
        // The view id is tv_apply_dep_date, but showRoot fills it from draftDepDate.
        draftDepDateText = findViewById(R.id.tv_apply_dep_date);
        depDateText = findViewById(R.id.tv_dep_date);
        depReasonText = findViewById(R.id.tv_dep_reason);
    }

    @Override
    public void showRoot(UserApplyRoot root) {
        // Any errcode other than 200 leaves every view as inflated, and nothing here reports the
        // failure.
        if (root.errcode == 200) {
            UserApply userApply = root.userApply;
            // A null userApply returns before any field is written or the process section is
            // touched.
            if (userApply == null) return;
            usernameText.setText(userApply.username);
            departmentText.setText(userApply.department);
            docNumText.setText(userApply.docNum);
            entryDateText.setText(userApply.entryDate);
            // The attr value comes from getAttr() instead of a plain field like the rest.
            attrText.setText(userApply.getAttr());
            postText.setText(userApply.post);
            entryEndDateText.setText(userApply.entryEndDate);
            draftDepDateText.setText(userApply.draftDepDate);
            depDateText.setText(userApply.depDate);
            depReasonText.setText(userApply.reason);

            List<UserApply.VerifyProcessBean> verifyProcess = userApply.verifyProcess;
            // A null or empty list hides layout_verify_process; otherwise addNodeViews builds the
            // nodes. Visibility is set in both branches, so a later call with a non-empty list
            // shows the section again after an earlier call hid it.
            if (verifyProcess == null || verifyProcess.isEmpty()) {
                findViewById(R.id.layout_verify_process).setVisibility(View.GONE);
            } else {
                findViewById(R.id.layout_verify_process).setVisibility(View.VISIBLE);
                addNodeViews(userApply.verifyProcess);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_dep_info;
    }

    @Override
    public String getTitleText() {
        return "离职申请档案信息";
    }
}
