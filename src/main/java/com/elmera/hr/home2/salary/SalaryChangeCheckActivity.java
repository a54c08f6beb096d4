/*
 * Adds approve and reject actions to the salary-change detail screen. initViews binds the parent's
 * views, wires tv_yes and tv_no, and makes this activity requestManager.applyVerifyCallback.
 * showRoot fills the details and shows the action area when userApply.showBottomSubmitBtn() allows
 * it. A tap sends "1" or "2" through an input dialog. When handleSaveResult accepts the result,
 * showBeanReady hides the area, and onDestroy releases the callback.
 */
package com.elmera.hr.home2.salary;

import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView.BeanReadyCallback;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class SalaryChangeCheckActivity extends SalaryChangeInfoActivity implements View.OnClickListener, BeanReadyCallback {
    /**
     * Holds the apply from the latest showRoot. It can be null when the root carries none.
     */
    UserApply userApply;

    @Override
    protected void initViews() {
        super.initViews();

        findViewById(R.id.tv_yes).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);

        // Requests made through requestManager can report back to showBeanReady while this field
        // points here.
        requestManager.applyVerifyCallback = this;
    }

    void submitVerify(String verified) {
        InputDialogs.showInputDialog(this, new SalaryChangeCheckSubmitCallback(this, verified),
                getAgreementText(verified));
    }

    @Override
    public void showBeanReady(BaseBean root) {
        if (handleSaveResult(root)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        // super fills every detail view first. Here the edit area is only ever made visible, never
        // hidden.
        super.showRoot(root);
        userApply = root.userApply;
        if (userApply == null) {
            return;
        }
        if (userApply.showBottomSubmitBtn()) {
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_yes maps to "1" and tv_no to "2". Any other id returns without a dialog.
        String state;
        if (id == R.id.tv_yes) {
            state = "1";
        } else if (id == R.id.tv_no) {
            state = "2";
        } else {
            return;
        }
        submitVerify(state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen that has since taken applyVerifyCallback keeps it.
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
