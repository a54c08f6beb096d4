/*
 * Read-only detail screen for a Zz request. initViews looks up the text views. showRoot copies the
 * root's userApply into those views and binds its verify process into layout_verify_process.
 * ZzCheckActivity extends this class and reads the userApply field it sets.
 */
package com.elmera.hr.home2.verify;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

public class ZzInfoActivity extends AbstractDetailActivity {

    LinearLayout usernameLayout;
    TextView usernameText;
    TextView docNumText;
    TextView attrText;
    TextView departmentText;
    TextView postText;
    TextView entryDateText;
    TextView entryEndDateText;

    UserApply userApply;

    @Override
    protected void initViews() {
        usernameLayout = findViewById(R.id.layout_username);
        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        attrText = findViewById(R.id.tv_attr);
        departmentText = findViewById(R.id.tv_department);
        postText = findViewById(R.id.tv_post);
        entryDateText = findViewById(R.id.tv_entry_date);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        // Stored before the null check, so userApply becomes null after a root without one, and
        // subclasses test it after calling super. root itself must be non-null.
        userApply = root.userApply;
        if (userApply == null) {
            // The early return leaves the text from any previous root in place and skips the
            // verify process binding.
            return;
        }
        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        attrText.setText(userApply.getAttr());
        departmentText.setText(userApply.department);
        postText.setText(userApply.post);
        entryDateText.setText(userApply.entryDate);
        entryEndDateText.setText(userApply.entryEndDate);
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_info;
    }

    @Override
    public String getTitleText() {
        return "转正审批";
    }
}
