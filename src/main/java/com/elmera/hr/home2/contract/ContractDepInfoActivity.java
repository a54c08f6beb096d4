/*
 * initViews looks up each text and layout view, and showRoot copies one application's fields into
 * them and then binds the verify-process section. The application is kept in userApply so
 * subclasses can read it after super.showRoot returns.
 */
package com.elmera.hr.home2.contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmera.common.activity.AbstractDetailActivity;
import com.elmera.common.bean.UserApply;
import com.elmera.common.bean.UserApplyRoot;
import com.elmera.hr.R;

//审核详情基类，没有编辑框，用来显示过去提交的审核信息，子类继承它可以编辑
public class ContractDepInfoActivity extends AbstractDetailActivity {
    TextView usernameText;
    TextView docNumText;
    TextView attrText;
    TextView userAttrText;
    TextView departmentText;
    TextView postText;
    TextView entryDateText;
    LinearLayout terlaborDateLayout;
    LinearLayout draftDepDateLayout;
    TextView terlaborDateText;
    TextView depDateText;
    TextView situationText;
    
    /**
     * Set on every showRoot call, null included; ContractDepCheckActivity reads it to decide
     * whether to show its edit area.
     */
    UserApply userApply;
    
  @Override
  protected void initViews() {
      usernameText = findViewById(R.id.tv_username);
      docNumText = findViewById(R.id.tv_doc_num);
      attrText = findViewById(R.id.tv_attr);
      userAttrText = findViewById(R.id.tv_user_attr);
      departmentText = findViewById(R.id.tv_department);
      postText = findViewById(R.id.tv_post);
      entryDateText = findViewById(R.id.tv_entry_date);
      terlaborDateLayout = findViewById(R.id.layout_terlabor_date);
      terlaborDateText = findViewById(R.id.tv_terlabor_date);
      draftDepDateLayout = findViewById(R.id.layout_draft_dep_date);
      depDateText = findViewById(R.id.tv_dep_date);
      situationText = findViewById(R.id.tv_situation);
  }
  
  @Override
  protected void showRoot(UserApplyRoot root){
      userApply = root.userApply;
      // A root without an application returns before any view is touched, so the fields keep their
      // layout text and the verify process stays unbound.
      if(userApply == null){
          return;
      }
      usernameText.setText(userApply.username);
      docNumText.setText(userApply.docNum);
      attrText.setText(userApply.getAttr());
      userAttrText.setText(userApply.getUserAttr());
      departmentText.setText(userApply.department);
      postText.setText(userApply.post);
      entryDateText.setText(userApply.entryDate);
      terlaborDateText.setText(userApply.depDate);
      depDateText.setText(userApply.draftDepDate);
      situationText.setText(userApply.situation);
      
	  // Reached only when an application is present, after every text field has been set.
	  bindVerifyProcess(R.id.layout_verify_process, userApply);
  }
  
  @Override
  public int getLayoutId() {
      return R.layout.activity_contract_dep_info;
  }
  
  @Override
  public String getTitleText() {
      return "解除劳动合同审批";
  }
}
