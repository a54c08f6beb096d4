/*
 * Lists terlabor applications in the inherited search screen and picks the screen to open by role.
 * When isBoss() is true, a tapped entry opens ContractDepCheckActivity; otherwise it opens
 * ContractDepInfoActivity. Both intents carry path "terlabor" and the entry's terlaborApplId as
 * text, and the id converter reads that same field.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class ContractDepVerifyListFragment extends ApplySearchBaseFragment {
    @Override
    public void onResult(AppliesBean appliesBean) {
        // The two branches put identical extras; only the target activity class differs.
        if (isBoss()) {
            Intent intent = new Intent(getContext(), ContractDepCheckActivity.class);
            intent.putExtra("path", getPath());
            intent.putExtra("applyId", appliesBean.terlaborApplId + "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), ContractDepInfoActivity.class);
            intent.putExtra("path", getPath());
            intent.putExtra("applyId", appliesBean.terlaborApplId + "");
            startActivity(intent);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createTransferColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new TerlaborCheckApplyIdConverter(this);
    }

    @Override
    public String getPath() {
        return "terlabor";
    }

    @Override
    protected Class getActivityClass() {
        // The class reported here is always the info screen, even when onResult opens the check
        // screen.
        return ContractDepInfoActivity.class;
    }
}
