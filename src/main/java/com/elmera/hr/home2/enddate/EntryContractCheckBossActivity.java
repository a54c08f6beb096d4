/*
 * Boss view of an entry contract. It reuses ContractCheckActivity's screen and submits the
 * verification form with apply_id taken from userApply.contractId, verified "1", tp "contract",
 * the chosen option and for_type "1".
 */
package com.elmera.hr.home2.enddate;

import com.elmera.hr.home2.contract.ContractCheckActivity;

import java.util.Map;

public class EntryContractCheckBossActivity extends ContractCheckActivity {

    public String getForType() {
        return "1";
    }

    @Override
    protected void submitApproval(String option) {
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
        return "入职合同内容";
    }
}
