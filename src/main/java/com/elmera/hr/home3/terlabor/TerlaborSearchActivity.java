/*
 * Search counterpart of TerlaborActivity, built on ManagerArchiveApplyTextSearchActivity, with the
 * same resignation columns and "terlabor" path. A picked result opens ContractDepInfoActivity, so
 * the list and the search lead to the same detail screen. Nothing is read from this screen's own
 * launching intent.
 */
package com.elmera.hr.home3.terlabor;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home2.contract.ContractDepInfoActivity;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

/**
 * manager查询申请列表
 */
public class TerlaborSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return AppliesAdapter.createResignColumns();
    }

    @Override
    public String getPath() {
        return "terlabor";
    }

    @Override
    public void onResult(AppliesBean applies) {
        Intent intent = new Intent(this, ContractDepInfoActivity.class);
        // Same id field and extras as TerlaborActivity.onResult.
        intent.putExtra("applyId", "" + applies.terlaborApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
