/*
 * Lists contract applications in the inherited search screen and opens ContractCheckActivity for a
 * tapped entry, passing its contractId as text, its payedMode and path "contract". Unlike the
 * checked list, it extends ApplySearchBaseFragment and sends no hideBottom extra. Its id converter
 * reads the same contractId.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class ContractPendingListFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean appliesBean) {
        Intent intent = new Intent(getContext(), ContractCheckActivity.class);
        // applyId here is contractId, the same value PendingContractIdConverter returns for this
        // list.
        intent.putExtra("applyId", appliesBean.contractId + "");
        intent.putExtra("payedMode", appliesBean.payedMode);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createContractColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new PendingContractIdConverter(this);
    }

    @Override
    public String getPath() {
        return "contract";
    }

    @Override
    protected Class getActivityClass() {
        return ContractCheckActivity.class;
    }
}
