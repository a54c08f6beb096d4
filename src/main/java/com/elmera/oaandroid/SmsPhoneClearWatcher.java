/*
 * Shows the SMS screen's clear-phone icon while characters are being typed into the watched field
 * and hides it after any edit that inserts nothing.
 */
package com.elmera.oaandroid;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SmsPhoneClearWatcher implements TextWatcher {
    final SmsCodeActivity activity;

    SmsPhoneClearWatcher(SmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count is the number of characters just inserted, not the field length, so deleting one
        // digit from 138 gives count 0 and hides the icon though 13 remains.
        if (count > 0) {
            activity.clearPhoneIcon.setVisibility(View.VISIBLE);
        } else {
            activity.clearPhoneIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
