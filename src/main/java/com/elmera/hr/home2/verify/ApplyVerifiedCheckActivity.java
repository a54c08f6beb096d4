/*
 * Adds approve and reject actions to ApplyVerifiedInfoActivity's read-only applicant screen. After
 * the detail loads, the bottom edit bar is shown only if userApply.showBottomBtnAsVerified()
 * allows it. Each button opens an input dialog whose callback gets this activity. The save result
 * comes back through showBeanReady, which hides the bar when handleSaveResult returns true.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class ApplyVerifiedCheckActivity extends ApplyVerifiedInfoActivity
        implements BaseView.BeanReadyCallback, View.OnClickListener {
    @Override
    public void showUserApplyFetched(UserApplyRoot root) {
        super.showUserApplyFetched(root);
        if (root.errcode == 200) {
            UserApply userApply = root.userApply;
            if (userApply == null) return;
            editLayout.setVisibility(userApply.showBottomBtnAsVerified() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showBeanReady(BaseBean bean) {
        if (handleSaveResult(bean))
            editLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_no) {
            // The reject dialog also shows the agreement text for code "2"; the approve dialog is
            // opened without any.
            InputDialogs.showInputDialog(this, new VerifiedRejectCallback(this),
                    getAgreementText("2"));
        } else if(v.getId() == R.id.tv_yes) {
            InputDialogs.showInputDialog(this, new VerifiedApproveCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        // Registers for the verify result. onDestroy clears the slot only while it still points to
        // this instance, so a newer screen's registration survives.
        requestManager.applyVerifyCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
