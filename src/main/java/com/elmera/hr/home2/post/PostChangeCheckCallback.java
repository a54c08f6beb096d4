/*
 * Sends an approver's decision once the input dialog is confirmed. It adds the application id from
 * the launching intent, the flag fixed when the dialog opened, the typed remark and the activity's
 * path to the shared parameters, then submits the verification form.
 */
package com.elmera.hr.home2.post;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class PostChangeCheckCallback implements InputDialogs.InputCallback {
    final PostChangeCheckActivity activity;
    final String verified;

    PostChangeCheckCallback(PostChangeCheckActivity activity, String verified) {
        this.activity = activity;
        this.verified = verified;
    }

    @Override
    public void onInputConfirmed(String text) {
        final Map<String, String> options = activity.getExtraParams();
        // "applyId" is the String extra that PostChangeCheckFragment put in when it started the
        // activity.
        options.put("apply_id", activity.getIntent().getStringExtra("applyId"));
        // The flag is captured at construction, so each dialog keeps the choice of the button that
        // opened it.
        options.put("verified", verified);
        options.put("option", text);
        options.put("tp", activity.getPath());
        activity.requestManager.submitApplyVerificationForm(options);
    }
}
