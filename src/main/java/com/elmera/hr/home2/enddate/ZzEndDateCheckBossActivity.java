/*
 * Shows a contract apply with its own title and for_type "2". It replaces the parent's
 * submitApproval so that every submission sends verified "1", the apply's contractId, tp
 * "contract" and the typed option through submitApplyVerificationForm.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.hr.home2.contract.ContractCheckActivity;

import java.util.Map;

public class ZzEndDateCheckBossActivity extends ContractCheckActivity {

    @Override
    public String getTitleText() {
        return "合同转正内容";
    }

    public String getForType() {
        return "2";//1入职
    }

    @Override
    protected void submitApproval(String option) {

        Map<String, String> params = getExtraParams();

        params.put("apply_id", "" + userApply.contractId);
        params.put("verified", "1");
        params.put("tp", "contract");
        params.put("option", option);
        params.put("for_type", getForType());

        requestManager.submitApplyVerificationForm(params);
    }
}
