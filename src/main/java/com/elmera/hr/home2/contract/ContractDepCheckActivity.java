/*
 * Adds approval to the read-only dismissal detail screen. When showRoot has bound an application,
 * the edit area appears with confirm buttons; yes opens an input dialog with flag "1" and no with
 * flag "2", each using getAgreementText for that flag as the dialog text. onCreate registers the
 * activity as requestManager.applyVerifyCallback, and a successful result reaching showBeanReady
 * hides the edit area.
 */
package com.elmera.hr.home2.contract;

import android.os.Bundle;
import android.view.View;

import com.elmera.common.bean.BaseBean;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.common.callback.BaseView;
import com.elmera.common.dialog.message.InputDialogs;
import com.elmera.hr.R;

public class ContractDepCheckActivity extends ContractDepInfoActivity implements View.OnClickListener, BaseView.BeanReadyCallback {
   
    @Override
    public void showBeanReady(BaseBean bean) {
    		// Only a result that handleSaveResult accepts hides the edit area; otherwise the
    		// buttons stay for another try.
    		if(handleSaveResult(bean)){
    			hideView(R.id.layout_edit);
    		}
    }
    
    private void submitVerify(String verifiedFlag){
    		InputDialogs.showInputDialog(this, new ContractDepCheckSubmitCallback(this, verifiedFlag), getAgreementText(verifiedFlag));
    }
    
    @Override
    protected void showRoot(UserApplyRoot root) {
    	super.showRoot(root);
    	
    	if(userApply!=null){
	    	showView(R.id.layout_edit);
	    	setConfirmListeners(this);
    	}
    }

    
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.tv_yes){
			submitVerify("1");
		}else if(view.getId() == R.id.tv_no){
			submitVerify("2");
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //也处理消息
        requestManager.applyVerifyCallback = this;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
		requestManager.applyCallbacks.remove(tag);
    }
    
}
