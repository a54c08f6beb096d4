/*
 * Read-only view of a renewal contract: it reuses ContractCheckActivity's screen and hides
 * layout_edit after the parent has bound the views.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.hr.R;
import com.elmera.hr.home2.contract.ContractCheckActivity;

public class ContractContinueInfoActivity extends ContractCheckActivity {

    @Override
    protected void initViews() {
        super.initViews();
        hideView(R.id.layout_edit);
    }

    @Override
    public String getTitleText() {
        return "合同续期内容";
    }
}
