package com.elmera.hr.home2.contract;

import com.elmera.common.dialog.message.InputDialogs;

class ContractCheckCallback implements InputDialogs.InputCallback {
    final ContractCheckActivity activity;

    ContractCheckCallback(ContractCheckActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the confirmed dialog text to submitApproval, which sends it.
     */
    @Override
    public void onInputConfirmed(String inputText) {
        activity.submitApproval(inputText);
    }
}
