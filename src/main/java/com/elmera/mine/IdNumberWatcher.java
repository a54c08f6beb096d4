/*
 * Keeps the activity's birthday in step with the ID number being typed, but only while docType is
 * 1: an 18-character entry fills birthday and birthdayText, and any other length clears both.
 */
package com.elmera.mine;

import android.text.Editable;
import android.text.TextWatcher;

class IdNumberWatcher implements TextWatcher {
    final UserInfoSupplementActivity activity;

    IdNumberWatcher(UserInfoSupplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other document type leaves birthday alone, so a date set through DatePickCallback is
        // kept while typing.
        if (this.activity.docType != 1) return;
        if (s == null) return;
        if (s.toString().length() != 18) {
            this.activity.birthday = null;
            this.activity.birthdayText.setText(null);
        } else {
            // an 18-digit ID number carries the birth date in digits 7 to 14, kept as
            // yyyy-MM-dd like the date picker's
            String digits = s.toString();
            // For example, an entry whose characters 7 to 14 read 19900307 gives "1990-03-07".
            this.activity.birthday = digits.substring(6, 10) + "-" + digits.substring(10, 12) + "-"
                    + digits.substring(12, 14);
            this.activity.birthdayText.setText(this.activity.birthday);
        }
    }
}
