/*
 * Collects a phone number and SMS code for the password flows: the send button asks RequestManager
 * for a code, and the reset button, once both fields are filled, opens PasswdResetActivity with
 * phone and code. Both buttons go through the inherited validator with a tag, 1 or 2, which
 * onValidationPassed reads back to tell them apart. A successful send arrives in showBeanAll,
 * which sets a 60-second count in RequestManager and schedules SmsCountdownTask; the LogoutEvent
 * posted after a successful reset closes this screen.
 */
package com.elmera.oaandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.EventBusViewBaseActivity;
import com.elmera.common.api.RequestManager;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.LogoutEvent;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.Validator;
import com.elmera.common.validation.ValidateItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCodeActivity extends EventBusViewBaseActivity implements View.OnClickListener, BaseView.BeanLoadAllCallback, Validator.ErrorCallback {
    ImageView clearPhoneIcon;
    ImageView clearCodeIcon;
    TextView sendCodeButton;
    RequestManager accountManager;
    private EditText phoneInput;
    private EditText codeInput;
    private Handler countdownHandler;

    /**
     * Each call schedules one run of SmsCountdownTask a second later, on a Handler created at
     * first use and bound to the calling thread's looper.
     */
    final void startCountdown() {
        if (this.countdownHandler == null) this.countdownHandler = new Handler();
        this.countdownHandler.postDelayed(new SmsCountdownTask(this), 1000);
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void onValidationPassed(Object object) {
        // The tag is 1 from the send button and 2 from the reset button; any value other than 1
        // takes the reset path.
        int idx = (Integer) object;
        if (idx == 1) {
            String phoneNumber = this.phoneInput.getText().toString();
            // A phone of only spaces is rejected here with the phone hint, and no request is sent.
            if (phoneNumber.trim().length() < 1) {
                Toast.makeText(this, this.getString(R.string.hint_login_phone), Toast.LENGTH_LONG).show();
                return;
            }
            this.accountManager.requestVerifyCode(phoneNumber);
        } else {
            String phoneNumber = this.phoneInput.getText().toString();
            String smsCode = this.codeInput.getText().toString();
            Intent intent = new Intent(this, PasswdResetActivity.class);
            intent.putExtra("phone", phoneNumber);
            intent.putExtra("code", smsCode);
            this.startActivity(intent);
        }
    }

    @Override
    public void showBeanAll(BaseBean result) {
        Toast.makeText(this, "验证码已发送至您手机！", Toast.LENGTH_LONG).show();
        // remainingSeconds lives in the shared RequestManager, and 60 is the count the countdown
        // starts from.
        this.accountManager.remainingSeconds = 60;
        this.startCountdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent ev) {
        this.finish();
    }

    @Override
    public void onClick(View target) {
        if (target.getId() == R.id.send_code_button) {
            // The send button works only while its text equals this exact label; any other text
            // makes the click do nothing.
            if ("获取验证码".equals(this.sendCodeButton.getText().toString())) {
                this.validator.validate(this, this.codeInput, 1);
            }
        } else if (target.getId() == R.id.reset_btn) {
            this.validator.validate(this, 2);
        } else {
            // Other views are matched by identity against the two clear icons; a match empties the
            // field beside it.
            EditText targetInput = this.clearCodeIcon == target ? this.codeInput : (this.clearPhoneIcon == target ? this.phoneInput : null);
            if (targetInput != null) {
                targetInput.setText(null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sendCodeButton = this.findViewById(R.id.send_code_button);
        this.clearPhoneIcon = this.findViewById(R.id.clear_phone_icon);
        this.clearCodeIcon = this.findViewById(R.id.clear_code_icon);
        this.phoneInput = this.findViewById(R.id.phone_input);
        this.codeInput = this.findViewById(R.id.code_input);
        this.findViewById(R.id.reset_btn).setOnClickListener(this);
        this.findViewById(R.id.send_code_button).setOnClickListener(this);
        this.accountManager = RequestManager.getInstance();
        // Routes the send reply to showBeanAll until onDestroy clears it.
        this.accountManager.verifyCodeCallback = this;
        // Both fields are required for the reset path; the send path also rejects a blank phone in
        // onValidationPassed.
        this.validator.addItem(new ValidateItem(this.phoneInput, new RequiredRule(), R.string.hint_login_phone));
        this.validator.addItem(new ValidateItem(this.codeInput, new RequiredRule(), R.string.hint_code));
        this.phoneInput.addTextChangedListener(new SmsPhoneClearWatcher(this));
        this.codeInput.addTextChangedListener(new SmsCodeClearWatcher(this));
        this.clearPhoneIcon.setOnClickListener(this);
        this.clearCodeIcon.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the callback and zeroes remainingSeconds so the shared RequestManager keeps no
        // reference to this screen.
        this.accountManager.verifyCodeCallback = null;
        this.accountManager.remainingSeconds = 0;
    }

    @Override
    public String getTitleText() {
        // The title extra comes from LoginActivity's forget-password and set-password buttons;
        // without it the fixed reset title is used.
        String title = this.getIntent().getStringExtra("title");
        return (title != null ? title : "重置密码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_forgot;
    }
}
