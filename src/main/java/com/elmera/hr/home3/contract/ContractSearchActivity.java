/*
 * Searches archived contract approvals by text. It uses the same columns as ContractActivity and
 * opens results the same way, through ContractListInfoActivity with the contract id, payment mode
 * and path.
 */
package com.elmera.hr.home3.contract;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.contract.ContractListInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class ContractSearchActivity extends ManagerArchiveApplyTextSearchActivity {

    @Override
    protected BaseItemAdapter.ItemTextProvider<AppliesBean> getTextProvider() {
        return AppliesAdapter.createContractColumns();
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    public void onResult(AppliesBean bean) {
        Intent intent = new Intent(this, ContractListInfoActivity.class);
        // Uses the same extras as ContractActivity.onResult, so the detail screen behaves the same
        // from either list.
        intent.putExtra("applyId", "" + bean.contractId);
        intent.putExtra("payedMode", bean.payedMode);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
