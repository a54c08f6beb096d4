/*
 * Changes the account's phone number in two validated steps. Tapping the code button validates
 * with flag 1 and asks for a code to the new number. The reply arrives in showBeanAll, which sets
 * requestManager.remainingSeconds to 60 and schedules UpdateAccountCountdownTask. Tapping submit
 * validates with flag 2 and sends resetPassword with the stored password, the code and the new
 * number. A 200 reply in showBeanList shows its message and closes the screen.
 */
package com.elmera.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

/**
 * 修改账号
 */
public class UpdateAccountActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.BeanLoadAllCallback, BaseView.BeanListCallback {

    TextView phoneView;
    EditText newPhoneInput;
    EditText msgCodeInput;

    TextView msgCodeButton;
    TextView submitView;

    /**
     * Copied from the current user in onCreate and passed to resetPassword. It stays null when
     * there is no user or the user has no phone.
     */
    String password;

    private Handler handler;

    /**
     * Creates the Handler lazily on the calling thread's looper, then runs one
     * UpdateAccountCountdownTask after 1000 ms.
     */
    final void startCountdown() {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new UpdateAccountCountdownTask(this), 1000L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_account;
    }

    @Override
    public int getTitleResId() {
        return R.string.update_account;
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void onValidationPassed(Object object) {
        // Flag 1 comes from the code button and 2 from submit; any value other than 1 also takes
        // the submit branch.
        Integer flag = (Integer) object;
        if (1 == flag) {
            String newPhone = newPhoneInput.getText().toString();
            requestManager.requestVerifyCode(newPhone);
        } else {
            requestManager.resetPassword(password, msgCodeInput.getText().toString(), newPhoneInput.getText().toString());
        }
    }

    @Override
    public void showBeanList(BaseBean baseBean) {
        // Other codes neither show a toast nor finish here.
        if (baseBean.errcode == 200) {
            Toast.makeText(this, baseBean.errmsg, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showBeanAll(BaseBean baseBean) {
        Toast.makeText(this, "验证码已发送至您手机！", Toast.LENGTH_LONG).show();
        // The 60-second count lives on the shared requestManager, not on this activity.
        requestManager.remainingSeconds = 60;
        startCountdown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_msg_code) {
            String value = msgCodeButton.getText().toString();
            // Only the exact label 获取验证码 starts a request; with any other label the tap does
            // nothing.
            if ("获取验证码".equals(value)) {
                validator.validate(this, msgCodeInput, 1);
            }
        } else if (id == R.id.tv_submit) {
            validator.validate(this, 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        phoneView = findViewById(R.id.tv_phone);
        msgCodeButton = findViewById(R.id.tv_get_msg_code);
        submitView = findViewById(R.id.tv_submit);
        newPhoneInput = findViewById(R.id.et_new_phone);
        msgCodeInput = findViewById(R.id.et_msg_code);

        msgCodeButton.setOnClickListener(this);
        submitView.setOnClickListener(this);

        // With no current user, or a null phone, the phone label stays empty and password stays
        // null.
        UserRoot userRoot = getCurrentUser();
        if (userRoot != null) {
            String phone = userRoot.user.phone;
            if (phone != null) {
                phoneView.setText(phone);
                password = userRoot.user.info.password;
            }
        }

        validator.addItem(new ValidateItem(newPhoneInput, new RequiredRule(), R.string.input_phone_hint));
        validator.addItem(new ValidateItem(msgCodeInput, new RequiredRule(), R.string.input_msg_code_hint));

        // Both callback slots point here so the code reply reaches showBeanAll and the reset reply
        // reaches showBeanList.
        requestManager.verifyCodeCallback = this;
        requestManager.resetPasswordCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared countdown value unconditionally, unlike the ownership-checked callback
        // slots below.
        requestManager.remainingSeconds = 0;
        if (requestManager.verifyCodeCallback == this) {
            requestManager.verifyCodeCallback = null;
        }
        if (requestManager.resetPasswordCallback == this) {
            requestManager.resetPasswordCallback = null;
        }
    }
}
