/*
 * Last step of the password reset: takes the phone and SMS code passed in the intent, checks the
 * new password and its confirmation, and sends an MD5 of the password with both through
 * RequestManager. The reply arrives in showBeanList because onCreate registers this activity as
 * resetPasswordCallback; it shows a toast, posts a LogoutEvent so SmsCodeActivity closes, and
 * finishes.
 */
package com.elmera.oaandroid;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.LogoutEvent;
import com.elmera.common.network.ApiClient;
import com.elmera.common.validation.ConfirmRule;
import com.elmera.common.validation.PatternRule;
import com.elmera.common.validation.ValidateItem;

import org.greenrobot.eventbus.EventBus;

public class PasswdResetActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.BeanListCallback {
    private EditText passwordInput;
    private EditText confirmInput;
    private String phoneNumber;
    private String verifyCode;
    private RequestManager accountManager;

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void onValidationPassed(Object object) {
        // Only the MD5 of the new password is sent.
        String password = ApiClient.md5(this.passwordInput.getText().toString());
        this.accountManager.resetPassword(password, this.verifyCode, this.phoneNumber);
    }

    @Override
    public void showBeanList(BaseBean data) {
        Toast.makeText(this, "密码设置成功！", Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new LogoutEvent());
        this.finish();
    }

    @Override
    public void onClick(View target) {
        if (target.getId() == R.id.reset_btn) {
            this.validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.passwordInput = this.findViewById(R.id.password_input);
        this.confirmInput = this.findViewById(R.id.confirm_input);
        this.findViewById(R.id.reset_btn).setOnClickListener(this);
        this.accountManager = RequestManager.getInstance();
        this.accountManager.resetPasswordCallback = this;
        // Expects the phone and code extras that SmsCodeActivity puts; getExtras returns null when
        // the intent carries no extras.
        this.phoneNumber = this.getIntent().getExtras().getString("phone");
        this.verifyCode = this.getIntent().getExtras().getString("code");
        // Passwords are 6 to 18 characters drawn from lowercase letters, digits and . @ ! # $ % ^
        // & * ( ), so "abc123" passes while "Abc123" fails on the capital letter.
        this.validator.addItem(new ValidateItem(this.passwordInput, new PatternRule("^([a-z0-9\\.\\@\\!\\#\\$\\%\\^\\&\\*\\(\\)]){6,18}$"), R.string.hint_login_password_limit));
        this.validator.addItem(new ValidateItem(this.confirmInput, new ConfirmRule(), R.string.hint_confirm_password));
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_reset;
    }

    @Override
    public String getTitleText() {
        return "重置密码";
    }
}
