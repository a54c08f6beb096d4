/*
 * Submits a zz apply when the input dialog is confirmed, sending the typed text as the option.
 */
package com.elmera.hr.home2.verify;

import java.util.HashMap;
import java.util.Map;

import com.elmera.common.dialog.message.InputDialogs;

class ZzAddOptionCallback implements InputDialogs.InputCallback {
    final ZzAddActivity activity;
    final String submitValue;
    ZzAddOptionCallback(ZzAddActivity activity, String submitValue) {
        this.activity = activity;
        this.submitValue = submitValue;
    }

    @Override
    public void onInputConfirmed(String text) {
        // A new map for each confirmation; apply_tp and verified are fixed, submit comes from the
        // constructor and user_info_id from activity.user.
        Map<String, String> params = new HashMap<>();
        params.put("apply_tp", "zz");
        params.put("submit", submitValue);
        params.put("verified", "1");
        params.put("option", text);
        params.put("user_info_id", "" + activity.user.userInfoId);
        activity.requestManager.submitApply(params);
    }
}
