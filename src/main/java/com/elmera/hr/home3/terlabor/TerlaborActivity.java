/*
 * Fills ManagerArchiveApplyActivity's hooks for "terlabor" records, using resignation column
 * texts. Search opens TerlaborSearchActivity. A picked record opens ContractDepInfoActivity with
 * its terlaborApplId as applyId, plus the path. Unlike the salary screens, neither intent carries
 * a mode extra.
 */
package com.elmera.hr.home3.terlabor;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.contract.ContractDepInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

/**
 * Manager查看申请列表
 */
public class TerlaborActivity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createResignColumns();
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(this, TerlaborSearchActivity.class);
        // No extras are passed. TerlaborSearchActivity reads none from its intent, since its
        // onResult sends only the id and the path.
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "terlabor";
    }



    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, ContractDepInfoActivity.class);
        // Concatenating with "" sends the id as a String, so 7 becomes "7".
        intent.putExtra("applyId", "" + applies.terlaborApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "解除合同审批档案";
    }
}
