/*
 * Adds approve and reject actions to the pay-mode change detail screen. initViews makes the target
 * pay-mode row clickable, wires the confirm buttons and registers this activity as
 * requestManager.applyVerifyCallback. showRoot keeps the request, tags the target text with its
 * numeric mode and shows the edit block. Both choices go through an input dialog to
 * SalaryModeCheckSubmitCallback, and showBeanReady hides the edit block once a result succeeds.
 */
package com.elmera.hr.home2.salary;

import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class SalaryModeCheckActivity extends SalaryModeInfoActivity implements View.OnClickListener, BaseView.BeanReadyCallback {
    UserApply userApply;
    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.layout_to_payed_mode).setOnClickListener(this);
        setConfirmListeners(this);
        requestManager.applyVerifyCallback = this;
    }

    void submitResult(String result) {
        // The result code chooses the dialog's agreement text through getAgreementText and is also
        // passed to the callback along with what the user types.
        InputDialogs.showInputDialog(this, new SalaryModeCheckSubmitCallback(this, result), getAgreementText(result));
    }

    @Override
    public void showBeanReady(BaseBean bean) {
        if (handleSaveResult(bean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        super.showRoot(root);
        userApply = root.userApply;
        // Checked again here because super.showRoot returns early on a null request, but this
        // method would still continue after it.
        if (userApply == null) return;
        // The tag holds the raw mode number as a string, while the visible text is the label set
        // by super.showRoot; a toPayedMode of 2 is tagged "2".
        toPayedModeText.setTag("" + userApply.toPayedMode);
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_yes) {
            // tv_yes sends result "1" and tv_no sends "2".
            submitResult("1");
        } else if (id == R.id.tv_no) {
            submitResult("2");
        } else if (id == R.id.layout_to_payed_mode) {
            final String[] payedModeArr = BaseBean.payedMode;
            showListDialog("计薪方式调整", payedModeArr, new SalaryModeCheckPicker(this, payedModeArr, true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still refers to this screen, so a later registration
        // is not undone.
        if (requestManager.applyVerifyCallback == this) {
            requestManager.applyVerifyCallback = null;
        }
    }
}
