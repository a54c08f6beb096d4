/*
 * Lists verified contract-signing applications page by page under the path "contract". onCreate
 * registers the screen in requestManager.verifiedApplyCallbacks under its simple class name.
 * loadData fetches the current page with that same key, and showApplyLoaded binds the returned
 * list. Search first puts a response class, an id converter and a text provider under the key, and
 * onDestroy removes all four entries.
 */
package com.elmera.hr.home2.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.Apply;
import com.elmera.common.callback.BaseView;
import com.elmera.hr.R;
import com.elmera.hr.home2.verify.ManagerVerifiedApplySearchActivity;
import com.elmera.hr.home2.verify.StaffsOnlyNameActivity;

import java.util.HashMap;
import java.util.Map;

public class ContractListActivity extends RefreshListViewBaseActivity<AppliesBean> implements BaseView.ApplyLoadCallback{
	/**
	 * path is the request path and is also passed to the search and detail screens. className is
	 * the key for every registry entry in requestManager.
	 */
	String path = "contract";
	/**
	 * Equal to the key literal in loadData, so a fetch result is matched to the callback
	 * registered in onCreate.
	 */
	String className = ContractListActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }
    
    @Override
    public String getRightText(){
    	return getAddButtonText();
    }
    
    //覆盖返回RIGHT_IMAGE_TEXT的资源图片值
    @Override
    public int getRightImageTextResId(){
    	return R.drawable.wen;
    }
    
    @Override
    public String getTitleText() {
        return "合同签订审批";
    }
    
    @Override
    public void onRightTextClick() {
    	startActivity(new Intent(this, StaffsOnlyNameActivity.class));
    }
	
	@Override
	public void onTitleRightTextImageClick(View view){
		showPopup(view, requestManager.options.htqdTips);
	}
	
	@Override
	public void onSearchClick() {
   		// The three entries go under className, which is also sent as the searchToClassName extra;
   		// they stay until onDestroy removes them.
   		requestManager.putResponseClass(className, ContractListInfoActivity.class);
   		requestManager.putIdConverter(className, new ContractListApplyIdConverter(this));
   		requestManager.putTextProvider(className, getTextProvider());
   		
		Intent intent = new Intent (this, ManagerVerifiedApplySearchActivity.class);
		intent.putExtra("path", path);
		intent.putExtra("searchToClassName", className);
		startActivity(intent);
	}
    
    @Override
    public void onResult(AppliesBean apply) {
		Intent intent = new Intent(this, ContractListInfoActivity.class);
        // The empty-string prefix turns contractId into a String extra; a contractId of 15 is sent
        // as "15".
        intent.putExtra("applyId", "" + apply.contractId);
        intent.putExtra("payedMode", apply.payedMode);
        intent.putExtra("path", path);
    	startActivity(intent);
    }
    
    @Override
    public void loadData(){
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("page", "" + page);
    	requestManager.fetchVerifiedApply(path,  params, ContractListActivity.class.getSimpleName());
    }

	@Override
	public void showApplyLoaded(Apply result) {
		// Only errcode 200 rebuilds the list; any other code leaves the shown list as it is.
		if(result.errcode == 200){
			AppliesAdapter adapter = new AppliesAdapter(this, result.applies);
			bindList(adapter, result.applies, path);
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   		requestManager.verifiedApplyCallbacks.put(className, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        requestManager.verifiedApplyCallbacks.remove(className);
        requestManager.removeIdConverter(className);
        requestManager.removeTextProvider(className);
		requestManager.removeResponseClass(className);
    }
}
