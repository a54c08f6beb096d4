/*
 * Account-safety screen offering three actions: open the password screen, open the account screen,
 * or log out after a confirmation dialog. onCreate registers this activity as
 * requestManager.logoutCallback, so the logout reply comes back through showBeanUpdated. On
 * success that method wipes the stored user, posts LogoutEvent and routes to the login page. A
 * LoginCreateEvent delivered on the main thread finishes this screen, and onDestroy gives the
 * callback slot back only if it still points here.
 */
package com.elmera.mine;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;
import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.LoginCreateEvent;
import com.elmera.common.event.LogoutEvent;
import com.elmera.common.storage.KeyValueStore;
import com.elmera.common.storage.UserStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterAnno(
        host = "mine",
        path = "accountsafety"
)
public class AccountSafetyActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanUpdateCallback {

    TextView logoutView;
    TextView versionView;
    LinearLayout layoutUpdatePassword;
    LinearLayout layoutUpdateAccount;

    /**
     * The confirm button's handling goes to AccountSafetyClickListener, which is given this
     * activity. The cancel button has no listener, so it only closes the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("确定退出？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new AccountSafetyClickListener(this))
                .setNegativeButton("取消", null)
                .show();
        // Set on the dialog that show() returned. A tap outside no longer dismisses it, so the
        // user must pick a button or press back.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    public int getTitleResId() {
        return R.string.account_safety;
    }

    @Override
    public void showBeanUpdated(BaseBean baseBean) {
        // A failed reply leaves the session untouched. On success both stores are cleared before
        // the event is posted and the login page is opened.
        if (!isSuccess(baseBean)) return;

        // 清除用户
        Application app = getApplication();
        // Each store is cleared only if the Application implements that interface; otherwise the
        // step is skipped without error.
        if (app instanceof UserStore) {
            ((UserStore) app).clearUser();
        }

        if (app instanceof KeyValueStore) {
            ((KeyValueStore) app).clear();
        }

        // 发布退出登录事件
        EventBus.getDefault().post(new LogoutEvent());

        // 跳到登录页
        Router.with(this)
                .host("app")
                .path("login")
                .navigate();
    }

    /**
     * Any LoginCreateEvent, delivered on the main thread, finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginCreateEvent(LoginCreateEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.layout_update_password) {
            intent = new Intent(this, UpdatePasswordActivity.class);
            startActivity(intent);
        } else if (id == R.id.layout_update_account) {
            intent = new Intent(this, UpdateAccountActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_logout) {
            showLogoutDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logoutView = findViewById(R.id.tv_logout);
        versionView = findViewById(R.id.tv_version);
        versionView.setText("v1.0.0");

        layoutUpdatePassword = findViewById(R.id.layout_update_password);
        layoutUpdateAccount = findViewById(R.id.layout_update_account);

        layoutUpdatePassword.setOnClickListener(this);
        layoutUpdateAccount.setOnClickListener(this);
        logoutView.setOnClickListener(this);

        // Without this the logout reply has no receiver and showBeanUpdated never runs.
        requestManager.logoutCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while still owned, so a newer screen that has taken the slot is not
        // unhooked.
        if (requestManager.logoutCallback == this) {
            requestManager.logoutCallback = null;
        }
    }
}
