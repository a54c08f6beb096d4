/*
 * Turns the text confirmed in an input dialog into a verify request: it adds the apply id,
 * verified "2" and the text as option to the activity's extra params and sends them with the
 * activity's requestManager and path.
 */
package com.elmera.staff.home4;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class PostAdjustOptionCallback implements InputDialogs.InputCallback {
    final PostAdjustCheckActivity activity;

    PostAdjustOptionCallback(final PostAdjustCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String data) {
        // The three puts overwrite any keys of the same name already in this map.
        Map<String, String> params = activity.getExtraParams();
        params.put("apply_id", activity.userApply.paaId + "");
        params.put("verified", "2");
        params.put("option", data);
        activity.requestManager.verifyUser(activity.getPath(), params);
    }
}
