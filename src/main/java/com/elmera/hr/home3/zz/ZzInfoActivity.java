/*
 * Detail screen for one Zz approval record: initViews looks up the seven text fields, and showRoot
 * fills them from a UserApplyRoot and then shows or hides the approval-process section. showRoot
 * writes to the fields that initViews assigns, so initViews has to run first.
 */
package com.elmera.hr.home3.zz;

import android.view.View;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class ZzInfoActivity extends AbstractDetailActivity {

    TextView usernameView, docNumView, attrView, departmentView, postView, entryEndDateView, entryDateView;

    @Override
    public void initViews() {
        usernameView = findViewById(R.id.tv_username);
        departmentView = findViewById(R.id.tv_department);
        docNumView = findViewById(R.id.tv_doc_num);
        entryDateView = findViewById(R.id.tv_entry_date);
        attrView = findViewById(R.id.tv_attr);
        postView = findViewById(R.id.tv_post);
        entryEndDateView = findViewById(R.id.tv_entry_end_date);
    }

    @Override
    public void showRoot(UserApplyRoot root) {
        // Any errcode other than 200 returns before touching a view, so the screen keeps whatever
        // text the layout already had.
        if (root.errcode != 200) {
            return;
        }
        UserApply userApply = root.userApply;
        // A 200 response without a userApply also leaves every field as it was.
        if (userApply == null) {
            return;
        }
        usernameView.setText(userApply.username);
        departmentView.setText(userApply.department);
        docNumView.setText(userApply.docNum);
        entryDateView.setText(userApply.entryDate);
        // attr comes from getAttr() rather than a plain field like the other six values.
        attrView.setText(userApply.getAttr());
        postView.setText(userApply.post);
        entryEndDateView.setText(userApply.entryEndDate);

        // Null and empty lists both hide the section, so addNodeViews only ever receives a
        // non-empty list; VISIBLE is set explicitly so a later call can bring back a section an
        // earlier call hid.
        if (userApply.verifyProcess == null || userApply.verifyProcess.isEmpty()) {
            findViewById(R.id.layout_verify_process).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_verify_process).setVisibility(View.VISIBLE);
            addNodeViews(userApply.verifyProcess);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_zz_info;
    }

    @Override
    public String getTitleText() {
        return "转正审批档案信息";
    }

}
