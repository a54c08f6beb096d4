/*
 * Adds approve and reject buttons to DepInfoActivity's detail screen. Once showRoot has a non-null
 * userApply, the edit bar is shown and the confirm buttons are wired here. A click opens an input
 * dialog carrying the verdict, and showBeanReady hides the bar when handleSaveResult returns true.
 */
package com.elmera.hr.home2.verify;

import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class DepCheckActivity extends DepInfoActivity implements View.OnClickListener, BaseView.BeanReadyCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dep_check;
    }

    /**
     * verified is "1" for yes and "2" for no. The same code picks the agreement text shown and is
     * passed to DepCheckCallback.
     */
    private void submitVerify(String verified) {
        InputDialogs.showInputDialog(this, new DepCheckCallback(this, verified), getAgreementText(verified));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered after super.initViews. onDestroy clears it only while it still points to this
        // instance.
        requestManager.applyVerifyCallback = this;
    }

    @Override
    public void showBeanReady(BaseBean bean) {
        if(handleSaveResult(bean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        super.showRoot(root);
        userApply = root.userApply;
        if(userApply == null) return;
        findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
        setConfirmListeners(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_no) {
            submitVerify("2");
        } else if(v.getId() == R.id.tv_yes) {
            submitVerify("1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(requestManager.applyVerifyCallback == this)
            requestManager.applyVerifyCallback = null;
    }

}
