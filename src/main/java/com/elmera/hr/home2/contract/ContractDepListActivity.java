/*
 * Dismissal-approval list screen with two pages, a verify list and an info list, whose right-side
 * add button opens ContractDepAddActivity.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class ContractDepListActivity extends PagerViewBaseActivity {
	@Override
	public String getTitleText() {
        return "解除合同审批";
    }
	
    @Override
    public void onRightTextClick() {
    	startActivity(new Intent(this, ContractDepAddActivity.class));
    }
    
    @Override
    public String getRightText(){
    	return getAddButtonText();
    }
    
    @Override
    protected Fragment[] createFragments() {
        // Array order sets page order: index 0 is the verify list and index 1 the info list.
        Fragment[] fragments = new Fragment[2];
        fragments[0] = new ContractDepVerifyListFragment();
        fragments[1] = new ContractDepInfoListFragment();
        return fragments;
    }
}
