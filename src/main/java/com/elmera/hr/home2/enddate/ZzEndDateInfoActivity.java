/*
 * Reuses ContractCheckActivity's screen with its own title, and hides layout_edit once the parent
 * has set up its views.
 */
package com.elmera.hr.home2.enddate;

import com.elmera.hr.R;
import com.elmera.hr.home2.contract.ContractCheckActivity;

public class ZzEndDateInfoActivity extends ContractCheckActivity {

    @Override
    protected void initViews() {

        super.initViews();

        hideView(R.id.layout_edit);
    }

    @Override
    public String getTitleText() {
        return "合同转正内容";
    }
}
