/*
 * Login screen: checks that the phone and password are filled and the agreement box ticked, sends
 * the phone with an MD5 of the password through RequestManager, and on success stores the returned
 * user and opens the screen for its role. Validation goes through the inherited validator, which
 * calls onValidationPassed; the server reply arrives in showUserRootSaved because initViews
 * registers this activity as the manager's loginCallback. A MainEvent on the default bus closes
 * the screen. The remaining buttons open the SMS-code, protocol and privacy screens, wipe the
 * saved user, or empty one of the two inputs.
 */
package com.elmera.oaandroid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.Router;
import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.LoginCreateEvent;
import com.elmera.common.event.MainEvent;
import com.elmera.common.network.ApiClient;
import com.elmera.common.util.DensityUtil;
import com.elmera.common.util.ScreenUtil;
import com.elmera.common.validation.CheckedRule;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterAnno(host = "app", path = "login")
public class LoginActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.UserRootSaveCallback {
    ImageView clearPhoneIcon;
    ImageView clearPasswordIcon;
    private EditText phoneInput;
    private EditText passwordInput;
    private TextView setPasswordView;
    private CheckBox agreeCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Posted after the views are set up, telling subscribers on the default bus that a login
        // screen now exists.
        EventBus.getDefault().post(new LoginCreateEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login;
    }

    private void initViews() {
        int widthPx = ScreenUtil.getScreenWidth(this);
        // Logs the screen width in pixels and dp; the values are not kept.
        Logger.d("widthPx:%s widthDp:%s", widthPx, DensityUtil.px2dp(this, widthPx));
        this.clearPhoneIcon = this.findViewById(R.id.clear_phone_icon);
        this.clearPasswordIcon = this.findViewById(R.id.clear_password_icon);
        this.phoneInput = this.findViewById(R.id.phone_input);
        this.agreeCheckBox = this.findViewById(R.id.agree_checkbox);
        this.setPasswordView = this.findViewById(R.id.set_password);
        this.passwordInput = this.findViewById(R.id.password_input);
        // Routes the login reply to showUserRootSaved; it has to be in place before any login
        // request is sent.
        this.requestManager.loginCallback = this;
        this.findViewById(R.id.signin_btn).setOnClickListener(this);
        this.findViewById(R.id.forget_btn).setOnClickListener(this);
        this.findViewById(R.id.set_password).setOnClickListener(this);
        this.findViewById(R.id.protocol).setOnClickListener(this);
        this.findViewById(R.id.privacy).setOnClickListener(this);
        this.findViewById(R.id.clear_btn).setOnClickListener(this);
        // The clear-user button starts hidden, so its branch in onClick runs only if the button is
        // made visible.
        findViewById(R.id.clear_btn).setVisibility(View.GONE);
        this.phoneInput.addTextChangedListener(new LoginPhoneClearWatcher(this));
        this.passwordInput.addTextChangedListener(new LoginPasswordClearWatcher(this));
        this.clearPhoneIcon.setOnClickListener(this);
        this.clearPasswordIcon.setOnClickListener(this);
        // Three checks are registered: both inputs must be non-empty and the checkbox ticked, each
        // paired with its own message resource.
        this.validator.addItem(new ValidateItem(this.phoneInput, new RequiredRule(), R.string.hint_login_phone));
        this.validator.addItem(new ValidateItem(this.passwordInput, new RequiredRule(), R.string.hint_login_password));
        this.validator.addItem(new ValidateItem(this.agreeCheckBox, new CheckedRule(), R.string.tip_agree_protocol));
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void showUserRootSaved(UserRoot data) {
        if (data.user != null) {
            // Role is set before saving; the whole response is stored as userJson, which
            // App.getSavedUser reads back.
            RequestManager.getInstance().setRole(data.user.role.code);
            App app = (App)this.getApplication();
            app.saveUser("userJson", (new Gson()).toJson(data));
            Navigator nav = null;
            // Role codes map to routes: personel to hr/main, user to staff/main, incharger to
            // hr/boss; any other code leaves the user saved but stays on this screen.
            if ("personel".equals(data.user.role.code)) {
                nav = Router.with(this).host("hr").path("main");
            } else if ("user".equals(data.user.role.code)) {
                nav = Router.with(this).host("staff").path("main");
            } else if ("incharger".equals(data.user.role.code)) {
                nav = Router.with(this).host("hr").path("boss");
            }
            if (nav == null) return;
            nav.navigate();
        }
    }

    @Override
    public void onValidationPassed(Object object) {
        // Only the MD5 of the typed password is sent, while the phone goes as typed, untrimmed.
        String password = ApiClient.md5(this.passwordInput.getText().toString());
        this.requestManager.login(password, this.phoneInput.getText().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(MainEvent ev) {
        this.finish();
    }

    /**
     * Sign-in goes through validation; other buttons build an Intent for startActivity, while the
     * clear-user button and the two clear icons return early because they open no screen.
     */
    @Override
    public void onClick(View target) {
        if (target.getId() == R.id.signin_btn) {
            this.validator.validate(this);
        } else {
            Intent intent = null;
            if (target.getId() == R.id.forget_btn) {
                intent = new Intent(this, SmsCodeActivity.class);
                // SmsCodeActivity.getTitleText reads this title extra, so one screen serves both
                // the forget-password and set-password buttons.
                intent.putExtra("title", "忘记密码");
            } else if (target.getId() == R.id.set_password) {
                intent = new Intent(this, SmsCodeActivity.class);
                intent.putExtra("title", "设置密码");
            } else if (target.getId() == R.id.clear_btn) {
                App app = (App)this.getApplication();
                // Empties the user preferences, so the next MainActivity start finds no saved user
                // and shows login.
                app.clearUser();
                Toast.makeText(this, "clear ok", Toast.LENGTH_SHORT).show();
                return;
            } else if (target.getId() == R.id.protocol) {
                intent = new Intent(this, ProtocolActivity.class);
            } else if (target.getId() == R.id.privacy) {
                intent = new Intent(this, PrivacyActivity.class);
            } else {
                // Any other view is matched by identity against the two clear icons; a click from
                // elsewhere finds no input and does nothing.
                EditText targetInput = this.clearPasswordIcon == target ? this.passwordInput : (this.clearPhoneIcon == target ? this.phoneInput : null);
                if (targetInput != null) {
                    targetInput.setText(null);
                }
                return;
            }
            startActivity(intent);
        }
    }
}
