/*
 * Adds a verdict step to the warning detail screen. tv_yes sends code "1" and tv_no sends code "2"
 * through WarnVerifyListener once the input dialog is confirmed. onCreate registers this screen as
 * requestManager's applyVerifyCallback so that the result reaches showBeanReady, and onDestroy
 * clears that slot only while it still points here.
 */
package com.elmera.hr.home2.attendance;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class WarnCheckActivity extends WarnInfoActivity implements View.OnClickListener, BaseView.BeanReadyCallback {

    void showVerifyDialog(String item) {
        InputDialogs.InputCallback listener = new WarnVerifyListener(this, item);
        // The dialog's wording comes from getAgreementText for the same verdict code.
        InputDialogs.showInputDialog(this, listener, getAgreementText(item));
    }

    @Override
    public void showBeanReady(BaseBean root) {
        if (handleSaveResult(root))
            hideView(R.id.layout_edit);
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        // super fills the fields and sets userApply, which the check below reads.
        super.showRoot(root);
        // The verdict area shows only to the one who decides now.
        if (userApply != null && userApply.needVerify > 0)
            showView(R.id.layout_edit);
    }

    @Override
    public void onClick(View v) {
        // super handles the history row first, and that tap then reaches the return below because
        // it is neither yes nor no.
        super.onClick(v);
        int id = v.getId();
        String value;
        if (id == R.id.tv_yes) {
            value = "1";
        } else if (id == R.id.tv_no) {
            value = "2";
        } else
            return;

        showVerifyDialog(value);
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
        if (requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }
}
