/*
 * Approval screen for a company-arranged overtime application, built on
 * OvertimeCompanyInfoActivity. After showRoot displays the data, an application that needs
 * verification gets the edit area, yes/no listeners and registration as
 * requestManager.applyVerifyCallback. Tapping yes or no opens an input dialog carrying verified
 * "1" or "2". When showBeanReady's result passes handleSaveResult, the edit area is hidden again,
 * and onDestroy clears the callback only if it still points here.
 */
package com.elmera.hr.home2.attendance;

import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class OvertimeCompanyCheckActivity extends OvertimeCompanyInfoActivity implements BaseView.BeanReadyCallback {
    public void submitVerify(String verified) {
        // The same verified value goes both to OvertimeCompanyVerifyListener and to
        // getAgreementText for the dialog.
        InputDialogs.showInputDialog(this, new OvertimeCompanyVerifyListener(this, verified), getAgreementText(verified));
    }

    @Override 
    public void showBeanReady(BaseBean baseBean) {
        if (handleSaveResult(baseBean)) {
            hideView(R.id.layout_edit);
        }
    }

    @Override 
    protected void showRoot(UserApplyRoot userApplyRoot) {
        super.showRoot(userApplyRoot);
        UserApply userApply = this.userApply;
        // Edit controls and the applyVerifyCallback are set up only when needVerify is positive.
        if (userApply == null || userApply.needVerify <= 0) {
            return;
        }
        showView(R.id.layout_edit);
        setConfirmListeners(this);
        this.requestManager.applyVerifyCallback = this;
    }

    @Override 
    public void onClick(View view) {
        // super.onClick runs first, so the inherited click handling happens before the yes/no
        // check.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_yes) {
            submitVerify("1");
        } else if (id != R.id.tv_no) {
        } else {
            submitVerify("2");
        }
    }

    @Override 
    protected void onDestroy() {
        super.onDestroy();
        if (this.requestManager.applyVerifyCallback == this) {
            this.requestManager.applyVerifyCallback = null;
        }
    }
}
