package com.elmera.hr.home2.enddate;

import com.elmera.hr.home2.contract.ContractCheckActivity;

import java.util.Map;

public class ContractContinueCheckActivity extends ContractCheckActivity {

    /**
     * Sent as for_type in the review request below, so overriding this changes only that field.
     */
    public String getForType() {
        return "3";
    }

    @Override
    protected void submitApproval(String option) {
        // Sends the reviewer's choice (option) for this contract. apply_id is read from
        // userApply, so userApply must already be loaded.
        Map<String, String> param = getExtraParams();
        param.put("apply_id", "" + userApply.contractId);
        param.put("verified", "1");
        param.put("tp", "contract");
        param.put("option", option);
        param.put("for_type", getForType());
        requestManager.submitApplyVerificationForm(param);
    }

    @Override
    public String getTitleText() {
        return "合同续期内容";
    }
}
