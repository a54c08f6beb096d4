/*
 * Lists terlabor applications in the inherited verified-search screen and opens
 * ContractDepInfoActivity for a tapped entry. The intent carries path "terlabor" and the entry's
 * terlaborApplId as text. The overrides supply the transfer columns, an id converter reading the
 * same terlaborApplId, and that activity class.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class ContractDepInfoListFragment extends VerifiedApplySearchBaseFragment {
    @Override
    public void onResult(AppliesBean appliesBean) {
        Intent intent = new Intent(getContext(), ContractDepInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", appliesBean.terlaborApplId + "");
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // The same transfer columns are used by ContractDepVerifyListFragment, so both terlabor
        // lists show identical columns.
        return AppliesAdapter.createTransferColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new TerlaborDepApplyIdConverter(this);
    }

    @Override
    public String getPath() {
        return "terlabor";
    }

    @Override
    protected Class getActivityClass() {
        return ContractDepInfoActivity.class;
    }
}
