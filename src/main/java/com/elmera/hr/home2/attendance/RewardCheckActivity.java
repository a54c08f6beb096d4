/*
 * Approval screen for a reward request, built on the reward info screen. showRoot reveals the
 * approve and reject area once a record exists. Either button opens an input dialog whose listener
 * sends verdict "1" for approve or "2" for reject, with no validation. The verify result returns
 * through the request manager callback registered in onCreate, and a successful save hides the
 * area again.
 */
package com.elmera.hr.home2.attendance;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

/**
 * 奖励审批
 */
public class RewardCheckActivity extends RewardInfoActivity implements View.OnClickListener, BaseView.BeanReadyCallback {

    private void submitVerdict(String verdict) {
        InputDialogs.showInputDialog(this, new RewardCheckSubmitListener(this, verdict), getAgreementText(verdict));
    }

    @Override
    public void showBeanReady(BaseBean baseBean) {
        if (handleSaveResult(baseBean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        super.showRoot(root);
        if (userApply != null)
            showView(R.id.layout_edit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_yes) {
            submitVerdict("1");
        } else if (id == R.id.tv_no) {
            submitVerdict("2");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setConfirmListeners(this);
        requestManager.applyVerifyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, so another registered screen keeps its
        // callback.
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
