/*
 * Sends a new warning apply once the input dialog is confirmed, reading every value from
 * WarnAddActivity at that moment: the content index from the tag, the joined proof URLs, the staff
 * id, and the reason and date text.
 */
package com.elmera.hr.home2.attendance;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class WarnSubmitListener implements InputDialogs.InputCallback {

    private final WarnAddActivity activity;

    WarnSubmitListener(WarnAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String str) {
        Map<String, String> map = activity.getExtraParams();
        map.put("apply_tp", "warn");
        map.put("content", (String) activity.evidenceContentText.getTag());
        map.put("evidence", activity.proofUrls);
        map.put("option", str);
        map.put("submit", "1");
        // staffUser must already be set before confirming, because validation checks only the four
        // text fields.
        map.put("user_info_id", "" + activity.staffUser.userInfoId);
        map.put("reason", activity.reasonEdit.getText().toString());
        map.put("date", activity.evidenceDateText.getText().toString());
        activity.requestManager.submitApply(map);
    }
}
