/*
 * Check screen built on ZzInfoActivity. After the base class shows the loaded request, the yes/no
 * area appears whenever userApply is set. Yes sends "1" and no sends "2" through an input dialog
 * backed by ZzCheckOptionCallback. Both showApplyData and showBeanReady hide that area once
 * handleSaveResult accepts the result.
 */
package com.elmera.hr.home2.verify;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.Apply;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class ZzCheckActivity extends ZzInfoActivity implements View.OnClickListener,
        BaseView.BeanReadyCallback,
        BaseView.ApplyLoadedCallback {


    @Override
    public void showApplyData(Apply apply) {
        if (handleSaveResult(apply)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    void submitVerify(String verified) {
        // The chosen value is fixed in the callback, and getAgreementText also uses it to pick the
        // prompt text.
        InputDialogs.showInputDialog(this, new ZzCheckOptionCallback(this,verified), this.getAgreementText(verified));
    }

    @Override
    public void showBeanReady(BaseBean savedBean) {
        if (handleSaveResult(savedBean)) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        }
    }

    @Override
    protected void showRoot(UserApplyRoot root) {
        // The base showRoot sets userApply first, so the check below sees this root's value. A
        // root without a userApply leaves the area as it was.
        super.showRoot(root);
        if (userApply != null) {
            showView(R.id.layout_edit);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // No maps to "2" here, not to "0" as in ZzAddActivity.
        if (id == R.id.tv_no) {
            submitVerify("2");
        } else if (id == R.id.tv_yes) {
            submitVerify("1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_yes).setOnClickListener(this);
        requestManager.applyVerifyCallback = this;
        // Registered both as applyVerifyCallback and under tag; onDestroy always removes the tag entry
        // but clears applyVerifyCallback only if it is still this screen.
        requestManager.applyCallbacks.put(tag, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestManager.applyCallbacks.remove(tag);
        if (requestManager.applyVerifyCallback == this) {
            requestManager.applyVerifyCallback = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zz_check;
    }

    @Override
    public String getTitleText() {
        return "转正审批";
    }
}
