/*
 * Submits an approval from the plain detail screen. verified is always "1", and along with the
 * typed remark it resends the application's current target post and reason from userApply, with
 * the fixed type "post_adjust".
 */
package com.elmera.hr.home2.post;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class PostChangeInfoCallback implements InputDialogs.InputCallback {
    final PostChangeInfoActivity activity;

    PostChangeInfoCallback(PostChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String text) {
        final Map<String, String> options = activity.getExtraParams();
        options.put("apply_id", activity.getIntent().getStringExtra("applyId"));
        options.put("verified", "1");
        options.put("option", text);
        // userApply is non-null here because showRoot wires the submit button only after storing a
        // non-null value.
        options.put("to_post", activity.userApply.toPost);
        options.put("reason", activity.userApply.reason);
        options.put("tp", "post_adjust");
        activity.requestManager.submitApplyVerificationForm(options);
    }
}
