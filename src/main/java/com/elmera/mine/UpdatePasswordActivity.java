/*
 * Changes the password in two stages. First, rules check the old, new and confirmation fields.
 * Then onValidationPassed hashes the old and new values with ApiClient.md5 and calls
 * changePassword. The reply arrives through showBeanDeleted because onCreate registers this
 * activity as changePasswordCallback, and the screen closes once the server answers 200.
 */
package com.elmera.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmera.common.ViewBaseActivity;
import com.elmera.common.bean.BaseBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.network.ApiClient;
import com.elmera.common.validation.ConfirmRule;
import com.elmera.common.validation.RequiredRule;
import com.elmera.common.validation.ValidateItem;

public class UpdatePasswordActivity extends ViewBaseActivity implements View.OnClickListener, BaseView.BeanDeleteCallback {

    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;
    TextView submitView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public int getTitleResId() {
        return R.string.update_password;
    }

    @Override
    public boolean shouldCreateValidator() {
        return true;
    }

    @Override
    public void onValidationPassed(Object object) {
        String oldPwd = oldPasswordInput.getText().toString();
        // The confirmation field is only checked by ConfirmRule; its value is never sent.
        String newPwd = newPasswordInput.getText().toString();

        oldPwd = ApiClient.md5(oldPwd);
        // Only the hashes leave this method; the plain text stays in the input fields.
        newPwd = ApiClient.md5(newPwd);

        // Argument order is the new hash first, then the old hash.
        requestManager.changePassword(newPwd, oldPwd);
    }

    @Override
    public void showBeanDeleted(BaseBean baseBean) {
        handleSaveResult(baseBean);
        // handleSaveResult sees every reply, but the screen closes only on 200.
        if (baseBean.errcode == 200) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // No flag is passed, and onValidationPassed ignores its argument anyway.
            validator.validate(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        submitView = findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);

        oldPasswordInput = findViewById(R.id.et_old_password);
        newPasswordInput = findViewById(R.id.et_new_password);
        confirmPasswordInput = findViewById(R.id.et_new_password2);

        // Old and new passwords only need a value; the third item uses ConfirmRule instead of
        // RequiredRule.
        validator.addItem(new ValidateItem(oldPasswordInput, new RequiredRule(), R.string.input_passwd_hint));
        validator.addItem(new ValidateItem(newPasswordInput, new RequiredRule(), R.string.input_new_passwd_hint));
        validator.addItem(new ValidateItem(confirmPasswordInput, new ConfirmRule(), R.string.input_confirm_passwd));

        requestManager.changePasswordCallback = this;
    }
}
