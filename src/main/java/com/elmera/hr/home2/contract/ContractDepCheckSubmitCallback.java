/*
 * Submits a verification decision on a terlabor application when the dialog input is confirmed.
 */
package com.elmera.hr.home2.contract;

import com.elmera.common.dialog.message.InputDialogs;

import java.util.Map;

class ContractDepCheckSubmitCallback implements InputDialogs.InputCallback {

    final ContractDepCheckActivity activity;
    /**
     * Passed through unchanged as the verified parameter, so each instance carries one fixed
     * decision.
     */
    final String verifiedFlag;

    ContractDepCheckSubmitCallback(ContractDepCheckActivity activity, String verifiedFlag) {
        this.activity = activity;
        this.verifiedFlag = verifiedFlag;
    }

    @Override
    public void onInputConfirmed(String inputText) {
        Map<String, String> params = activity.getExtraParams();
        // The id comes from the activity's userApply, which must be loaded before the dialog is
        // confirmed.
        params.put("apply_id", "" + activity.userApply.terlaborApplId);
        params.put("option", inputText);
        params.put("tp", "terlabor");
        params.put("verified", verifiedFlag);
        activity.requestManager.submitApplyVerificationForm(params);
    }
}
