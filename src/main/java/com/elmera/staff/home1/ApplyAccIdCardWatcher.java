/*
 * Text watcher that derives the birthday from the typed document number, but only while
 * docTypeValue is 1; for any other document type it does nothing.
 */
package com.elmera.staff.home1;

import android.text.Editable;
import android.text.TextWatcher;

class ApplyAccIdCardWatcher implements TextWatcher {

    private final ApplyAccActivity activity;

    ApplyAccIdCardWatcher(ApplyAccActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.docTypeValue != 1) {
            return;
        }
        if (editable == null) {
            return;
        }
        // Any length other than 18 clears both the stored birthday and its text, so a partly typed
        // or shortened number leaves no old birthday behind.
        if (editable.toString().length() != 18) {
            activity.birthdayValue = null;
            activity.birthdayText.setText(null);
        } else {
            // Indices 6 to 13 give eight characters with no separators; for example, if the
            // seventh to fourteenth characters are 19900101, the birthday becomes 19900101.
            activity.birthdayValue = editable.toString().substring(6, 14);
            activity.birthdayText.setText(activity.birthdayValue);
        }
    }
}
