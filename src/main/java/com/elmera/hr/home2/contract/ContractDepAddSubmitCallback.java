/*
 * Sends a new terlabor application once the dialog text is confirmed, reading the remaining values
 * from the activity's shared fields.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class ContractDepAddSubmitCallback implements InputDialogs.InputCallback {
    final ContractDepAddActivity activity;

    ContractDepAddSubmitCallback(ContractDepAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String content) {
        // Keys put below replace any same-named entry already present in the map that
        // getExtraParams returns.
        Map<String, String> params = activity.getExtraParams();
        params.put("apply_tp", "terlabor");
        params.put("option", content);
        // situation is sent only when the edit field returns non-null text.
        if (activity.situationEdit.getText() != null) {
            params.put("situation", activity.situationEdit.getText().toString());
        }
        params.put("submit", "1");
        // Both dates carry whatever the two date listeners last stored in the activity.
        params.put("dep_date", activity.terlaborDate);
        params.put("draft_dep_date", activity.draftDepDate);
        params.put("user_info_id", activity.selectedUser.userInfoId + "");
        activity.requestManager.submitApply(params);
    }

}
