/*
 * Shows one application in detail. onCreate looks up the text views in the layout. When the base
 * class hands over a fetched UserApplyRoot, showUserApplyFetched fills those views from its
 * userApply, sets a reason line when verified is not 1, and binds the verify process section.
 * Filling the views relies on onCreate having assigned them first; if the fields were still null
 * the setText calls would fail.
 */
package com.elmera.staff.home4;

import android.os.Bundle;
import android.widget.TextView;

import com.elmera.common.activity.UsersSingleApplyDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.staff.R;

import java.util.List;

public class ZzDetailActivity extends UsersSingleApplyDetailActivity {
    TextView usernameText;
    TextView docNumText;
    TextView attrText;
    TextView userAttrText;
    TextView departmentText;
    TextView postText;
    TextView entryDateText;
    TextView entryEndDateText;
    TextView zzReasonText;

    @Override
    public void showUserApplyFetched(UserApplyRoot data) {
        UserApply userApply = data.userApply;
        // A root without userApply leaves every view as laid out, and the verify process section
        // is not bound either.
        if (userApply == null)
            return;

        usernameText.setText(userApply.username);
        docNumText.setText(userApply.docNum);
        // Attributes come through getAttr and getUserAttr on UserApply rather than plain fields.
        attrText.setText(userApply.getAttr());
        userAttrText.setText(userApply.getUserAttr());
        departmentText.setText(userApply.department);
        postText.setText(userApply.post);
        entryDateText.setText(userApply.entryDate);
        entryEndDateText.setText(userApply.entryEndDate);

        // Not confirmed: show the option of the first verify step as the reason
        if (userApply.verified != 1) {
            // Stays at 无 when verifyProcess is null or empty. With three steps, only step 0's
            // option is shown, even if it is null.
            String option = "无";
            List<UserApply.VerifyProcessBean> datas = userApply.verifyProcess;
            if (datas != null && datas.size() > 0)
                option = datas.get(0).option;
            // When verified is 1 this view is never written, so it keeps whatever text the layout
            // gives it.
            zzReasonText.setText("不予转正原因：" + option);
        }

        // Runs for every non-null userApply, whether the reason line was set or not.
        bindVerifyProcess(R.id.layout_verify_process, userApply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups come after super.onCreate, so the views must be in the content view by then;
        // findViewById returns null for ids it cannot find.
        super.onCreate(savedInstanceState);
        usernameText = findViewById(R.id.tv_username);
        docNumText = findViewById(R.id.tv_doc_num);
        attrText = findViewById(R.id.tv_attr);
        userAttrText = findViewById(R.id.tv_user_attr);
        departmentText = findViewById(R.id.tv_department);
        postText = findViewById(R.id.tv_post);
        entryDateText = findViewById(R.id.tv_entry_date);
        entryEndDateText = findViewById(R.id.tv_entry_end_date);
        zzReasonText = findViewById(R.id.tv_zz_reason);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_detail;
    }

    @Override
    public String getTitleText() {
        return "转正确认";
    }
}
