/*
 * Lists archived contract-signing approvals using the shared contract columns. Tapping a row opens
 * ContractListInfoActivity with the contract id, payment mode and path, and the search button
 * opens ContractSearchActivity.
 */
package com.elmera.hr.home3.contract;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.contract.ContractListInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class ContractActivity extends ManagerArchiveApplyActivity {

    @Override
    public String getTitleText() {
        return "合同签订审批档案";
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createContractColumns();
    }

    @Override
    public void onSearchClick() {
        // Opens the search screen with no extras, so it receives no date or summary filter.
        startActivity(new Intent(this, ContractSearchActivity.class));
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, ContractListInfoActivity.class);
        // The contractId, not the row id, is sent as applyId.
        intent.putExtra("applyId", "" + bean.contractId);
        // payedMode is forwarded unchanged for the detail screen to read.
        intent.putExtra("payedMode", bean.payedMode);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
