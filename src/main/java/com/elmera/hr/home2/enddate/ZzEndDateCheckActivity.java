/*
 * Shows one staff member's details and sends an approve or reject decision for them. onCreate
 * builds the views, registers the activity as userInfoCallback and submitApplyCallback, then
 * fetches the user named by the "userId" extra. showUserRoot fills the fields and reveals
 * layout_edit. tv_yes or tv_no opens an input dialog whose confirm runs ZzEndDateSubmitListener. A
 * save accepted by handleSaveResult hides layout_edit again.
 */
package com.elmera.hr.home2.enddate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.User;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

/** 转正审批 */
public class ZzEndDateCheckActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.BeanSaveCallback, BaseView.UserRootCallback {

    TextView tvUserName, tvDocNum, tvAttr, tvDepartment, tvPost, tvEntryDate, tvEntryEndDate;

    protected void initViews() {

        tvUserName = findViewById(R.id.tv_username);
        tvDocNum = findViewById(R.id.tv_doc_num);
        tvAttr = findViewById(R.id.tv_attr);
        tvDepartment = findViewById(R.id.tv_department);
        tvPost = findViewById(R.id.tv_post);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        tvEntryEndDate = findViewById(R.id.tv_entry_end_date);

        setConfirmListeners(this);
    }

    @Override
    public String getTitleText() {
        return "转正时效审批";
    }

    /**
     * Set by showUserRoot and read by ZzEndDateSubmitListener for user_info_id. It stays null
     * until a reply carries a user.
     */
    User staffUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_end_date_check;
    }

    @Override
    public void showUserRoot(UserRoot response) {

        staffUser = response.user;

        // Without a user the fields stay blank and layout_edit is not shown.
        if(staffUser == null) {
            return;
        }

        tvUserName.setText(staffUser.userName);
        tvDocNum.setText(staffUser.docNum);
        tvAttr.setText(staffUser.getAttr());
        tvDepartment.setText(staffUser.department);
        tvPost.setText(staffUser.post);
        tvEntryDate.setText(staffUser.entryDate);
        tvEntryEndDate.setText(staffUser.entryEndDate);

        showView(R.id.layout_edit);
    }

    @Override
    public void showBeanSaved(BaseBean response) {

        if(handleSaveResult(response)) {

            // Only a save that handleSaveResult accepts hides the edit section. A failed save
            // leaves it visible for another try.
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    /**
     * verified is "1" for tv_yes and "2" for tv_no. getAgreementText builds the dialog message
     * from it, and the listener carries the same value into the request.
     */
    void submitVerify(String verified) {

        String message = getAgreementText(verified);

        InputDialogs.InputCallback callback = new ZzEndDateSubmitListener(this, verified);

        InputDialogs.showInputDialog(this, callback, message);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if(id == R.id.tv_no) {

            submitVerify("2");

        } else if(id == R.id.tv_yes) {

            submitVerify("1");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        // Registered before fetchUserInfo so the reply has a receiver.
        requestManager.userInfoCallback = this;
        requestManager.submitApplyCallback = this;

        String userId = getIntent().getStringExtra("userId");

        requestManager.fetchUserInfo(userId);//获取员工转正详情
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Another screen may have registered itself since this one did. Clearing only when the
        // field still holds this activity leaves that other registration intact.
        if(requestManager.userInfoCallback == this) {
            requestManager.userInfoCallback = null;
        }

        if(requestManager.submitApplyCallback == this) {
            requestManager.submitApplyCallback = null;
        }
    }
}
